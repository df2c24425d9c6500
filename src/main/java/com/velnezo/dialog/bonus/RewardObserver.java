/*
 * Forwards a successful single result, cast to Boolean, to BonusViewModel.onRewardResult.
 */
package com.velnezo.dialog.bonus;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class RewardObserver implements SuccessSingleObserver {
    public final BonusViewModel owner;

    public RewardObserver(BonusViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a Boolean throws ClassCastException.
        Boolean bool = (Boolean) obj;
        owner.onRewardResult(bool);
    }
}
