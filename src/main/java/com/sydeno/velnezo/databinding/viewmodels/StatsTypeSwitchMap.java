/*
 * Static table that gives each RankPeriod a fixed case number, built once when the class loads.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.utils.GameTypes.RankPeriod;

// Ordinal lookup table for switch statements over StatsType
public final class StatsTypeSwitchMap {
    /**
     * Indexed by RankPeriod ordinal: TOTAL is 1, WEEKLY is 2 and BEST_OF_WEEKS is 3. Any constant
     * not listed below stays 0.
     */
    public static final int[] $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType = new int[RankPeriod.values().length];

    static {
        $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType[RankPeriod.TOTAL.ordinal()] = 1;
        $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType[RankPeriod.WEEKLY.ordinal()] = 2;
        $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType[RankPeriod.BEST_OF_WEEKS.ordinal()] = 3;
    }
}
