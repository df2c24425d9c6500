/*
 * Carries a MatchResultFragment, a SingleEmitter and an item position into a single-value
 * subscription. When the Boolean result arrives, it passes all three back to the fragment.
 * Subscription and errors use the SuccessSingleObserver defaults.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


public final class BooleanResultWithArgsObserver implements SuccessSingleObserver<Boolean> {
    public final MatchResultFragment target;
    public final int position;
    public final SingleEmitter user;

    /**
     * The constructor takes the emitter before the position, which is not the order the fields are
     * declared in, so callers must pass the arguments in this order.
     */
    public BooleanResultWithArgsObserver(MatchResultFragment target, SingleEmitter user, int position) {
        this.target = target;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SuccessSingleObserver.super.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Boolean result) {
        // The emitter and position given at construction come back unchanged with the result, so
        // onAdWatched knows which caller and which item the result belongs to.
        target.onAdWatched(user,position,result);
    }

    @Override
    public void onError(Throwable e) {
        SuccessSingleObserver.super.onError(e);
    }
}
