/*
 * Produces a single Boolean result for a requested Reward.
 */
package com.velnezo.dialog.bonus;

import com.sydeno.velnezo.models.Reward;

import io.reactivex.Single;

public interface RewardSource {
    Single<Boolean> fetchReward(Reward reward);
}
