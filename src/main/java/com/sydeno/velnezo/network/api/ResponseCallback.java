/*
 * Adapts RxJava's SingleObserver to the server's BaseResponse wrapper: every callback except
 * onValidResponse defaults to a static handler in ResponseCallbackDefaults, so an implementer only
 * writes onValidResponse and overrides the rest when needed. A delivered value passes through
 * handleResponse, which picks onValidResponse, onNegativeStatus or onNotSuccessful.
 */
package com.sydeno.velnezo.network.api;

import com.sydeno.velnezo.models.BaseResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface ResponseCallback<T extends BaseResponse> extends SingleObserver<T> {
    default void onSuccess(T t) {
        ResponseCallbackDefaults.handleResponse(this, t);
    }

    default void onNoResponse() {
        ResponseCallbackDefaults.handleNoInternet(this);
    }

    default void onNegativeStatus(T t) {
        ResponseCallbackDefaults.handleNegativeResult(this, t);
    }

    void onValidResponse(T t);

    default void onNotSuccessful(T t) {
        ResponseCallbackDefaults.handleNotSuccessful(this, t);
    }

    @Override
    default void onError(Throwable e) {
        ResponseCallbackDefaults.handleError(this, e);
    }

    @Override
    default void onSubscribe(Disposable d) {
        ResponseCallbackDefaults.handleSubscribe(this, d);
    }
}
