/*
 * Casts each success value to RewardResult and passes it to the owning MainFragment's showRewards.
 */
package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.models.RewardResult;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class RewardResultObserver implements SuccessSingleObserver {
    public final MainFragment owner;

    public RewardResultObserver(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object rewardResult) {
        // A value of any other type throws ClassCastException here.
        this.owner.showRewards((RewardResult) rewardResult);
    }
}
