/*
 * Lists four ranking periods, each with a fixed numeric id 1–4.
 */
package com.sydeno.velnezo.utils.GameTypes;

public enum RankPeriod {
    TOTAL(1),
    WEEKLY(2),
    DAILY(3),
    BEST_OF_WEEKS(4);

    RankPeriod(int id) {
        this.id = id;
    }

    public final int id;
}
