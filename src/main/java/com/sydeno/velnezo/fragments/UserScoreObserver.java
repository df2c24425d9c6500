/*
 * Holds a MainFragment, a UserScoreData and a SingleEmitter until a single-value source emits a
 * Long. It then passes all three, together with that Long, to MainFragment.saveUserScore.
 * Subscription and error handling are left to the SuccessSingleObserver defaults.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


public final class UserScoreObserver implements SuccessSingleObserver<Long> {
    public final MainFragment target;
    public final UserScoreData userScore;
    public final SingleEmitter subscriber;

    /**
     * The score and emitter captured here are the same objects handed back to the fragment on
     * success.
     */
    public UserScoreObserver(MainFragment target, UserScoreData userScore, SingleEmitter subscriber) {
        this.target = target;
        this.userScore = userScore;
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SuccessSingleObserver.super.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Long storedId) {
        // The emitted Long is passed as the last argument, after the score and emitter captured at
        // construction.
        target.saveUserScore(userScore,subscriber,storedId);
    }

    @Override
    public void onError(Throwable e) {
        SuccessSingleObserver.super.onError(e);
    }
}
