/*
 * Forwards a successful single result, cast to Boolean, to the owning dialog's onRewardGranted.
 */
package com.velnezo.dialog.bonus;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BonusResultObserver implements SuccessSingleObserver {
    public final BonusResultDialog owner;

    public BonusResultObserver(BonusResultDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a Boolean throws ClassCastException.
        Boolean bool = (Boolean) obj;
        owner.onRewardGranted(bool);
    }
}
