/*
 * Callback that receives a selected SpinnerReward from whoever invokes it.
 */
package com.sydeno.spinner;

import com.sydeno.velnezo.models.SpinnerReward;

public interface RewardListener {

    void onRewardSelected(SpinnerReward reward);
}
