/*
 * Gson fills the reward list of this result from the JSON key "Rewards".
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RewardResult {

    @SerializedName("Rewards")
    private List<Reward> rewards = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes made by callers alter this result.
     */
    public List<Reward> getRewards() {
        return rewards;
    }
}
