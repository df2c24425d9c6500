/*
 * Passes the Boolean result of a single-value source to MatchResultFragment.onCoinsClaimed.
 * Subscription and error handling are left to the SuccessSingleObserver defaults.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


public final class ToggleResultObserver implements SuccessSingleObserver<Boolean> {
    public final MatchResultFragment target;

    public ToggleResultObserver(MatchResultFragment target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SuccessSingleObserver.super.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Boolean result) {
        // The fragment gets the raw Boolean and decides for itself what true or false means.
        target.onCoinsClaimed(result);
    }

    @Override
    public void onError(Throwable e) {
        SuccessSingleObserver.super.onError(e);
    }
}
