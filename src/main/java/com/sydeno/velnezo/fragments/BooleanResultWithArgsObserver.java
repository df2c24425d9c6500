package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import f.a.q;
import f.a.v.b_2;

public final class BooleanResultWithArgsObserver implements SuccessSingleObserver<Boolean> {
    public final MatchResultFragment target;
    public final int position;
    public final q user;

    public BooleanResultWithArgsObserver(MatchResultFragment target, q user, int position) {
        this.target = target;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onSubscribe(b_2 d) {
        SuccessSingleObserver.super.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Boolean result) {
        target.onAdWatched(user,position,result);
    }

    @Override
    public void onError(Throwable e) {
        SuccessSingleObserver.super.onError(e);
    }
}
