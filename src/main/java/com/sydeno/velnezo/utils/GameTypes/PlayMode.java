/*
 * Lists the four play modes, each with a fixed numeric id 1–4.
 */
package com.sydeno.velnezo.utils.GameTypes;

public enum PlayMode {

    DEFAULT(1),

    RECORD(2),

    TUTORIAL(3),

    QUIZ(4);

    public final int id;
    PlayMode(int id) {
        this.id = id;
    }
}
