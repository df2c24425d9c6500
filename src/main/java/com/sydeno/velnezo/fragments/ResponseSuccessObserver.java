/*
 * Forwards a BaseResponse from a single-value source to MatchResultFragment.onCoinsSent.
 * Subscription and error handling are left to the SuccessSingleObserver defaults.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


public final class ResponseSuccessObserver implements SuccessSingleObserver<BaseResponse> {
    public final MatchResultFragment target;

    public ResponseSuccessObserver(MatchResultFragment target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SuccessSingleObserver.super.onSubscribe(d);
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        // Only a successful response reaches the fragment; a failure never calls onCoinsSent.
        target.onCoinsSent(response);
    }

    @Override
    public void onError(Throwable e) {
        SuccessSingleObserver.super.onError(e);
    }
}
