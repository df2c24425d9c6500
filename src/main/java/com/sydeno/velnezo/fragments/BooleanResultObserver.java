/*
 * Hands the Boolean from a single-value RxJava source to the static
 * ChallengeFragment.leaveChallengeOf, along with the fragment this observer holds. Subscription
 * and error handling are left to the SuccessSingleObserver defaults.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


public final class BooleanResultObserver implements SuccessSingleObserver<Boolean> {
    public final ChallengeFragment target;

    public BooleanResultObserver(ChallengeFragment target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SuccessSingleObserver.super.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Boolean result) {
        // The call is static, so the held fragment is passed in as an argument instead of being
        // the receiver.
        ChallengeFragment.leaveChallengeOf(target,result);
    }

    @Override
    public void onError(Throwable e) {
        SuccessSingleObserver.super.onError(e);
    }
}
