package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.utils.stats.StatsType;

// Ordinal lookup table for switch statements over StatsType
public final class StatsTypeSwitchMap {
    public static final int[] $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType = new int[StatsType.values().length];

    static {
        $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType[StatsType.TOTAL.ordinal()] = 1;
        $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType[StatsType.WEEKLY.ordinal()] = 2;
        $SwitchMap$com$sydeno$velnezo$utils$stats$StatsType[StatsType.BEST_OF_WEEKS.ordinal()] = 3;
    }
}
