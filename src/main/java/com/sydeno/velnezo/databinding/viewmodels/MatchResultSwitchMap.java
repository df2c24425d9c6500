/*
 * Static table that gives each MatchResult.Result a fixed case number, filled once when the class
 * loads.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.models.MatchResult;

// Ordinal lookup table for switch statements over MatchResult.Result
public final class MatchResultSwitchMap {
    /**
     * Indexed by enum ordinal and sized to the enum. WIN maps to 1, EQUAL to 2 and LOSE to 3, and
     * any constant not listed below stays 0.
     */
    public static final int[] $SwitchMap$com$sydeno$velnezo$models$MatchResult$Result = new int[MatchResult.Result.values().length];

    static {
        $SwitchMap$com$sydeno$velnezo$models$MatchResult$Result[MatchResult.Result.WIN.ordinal()] = 1;
        $SwitchMap$com$sydeno$velnezo$models$MatchResult$Result[MatchResult.Result.EQUAL.ordinal()] = 2;
        $SwitchMap$com$sydeno$velnezo$models$MatchResult$Result[MatchResult.Result.LOSE.ordinal()] = 3;
    }
}
