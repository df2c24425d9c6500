package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import f.a.q;
import f.a.v.b_2;

public final class UserScoreObserver implements SuccessSingleObserver<Long> {
    public final MainFragment target;
    public final UserScoreData userScore;
    public final q subscriber;

    public UserScoreObserver(MainFragment target, UserScoreData userScore, q subscriber) {
        this.target = target;
        this.userScore = userScore;
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(b_2 d) {
        SuccessSingleObserver.super.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Long storedId) {
        target.saveUserScore(userScore,subscriber,storedId);
    }

    @Override
    public void onError(Throwable e) {
        SuccessSingleObserver.super.onError(e);
    }
}
