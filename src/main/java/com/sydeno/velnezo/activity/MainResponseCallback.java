/*
 * Stateless singleton response callback whose only behaviour of its own is passing a valid
 * response to MainActivity.ignoreResponse. Every other event is delegated to
 * ResponseCallbackDefaults with this callback as the first argument. That includes raw success,
 * error, missing response, negative status and unsuccessful results, and those defaults decide
 * what reaches onValidResponse.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallbackDefaults;

public final class MainResponseCallback implements com.sydeno.velnezo.network.api.ResponseCallback {
    public static final MainResponseCallback INSTANCE = new MainResponseCallback();
    private MainResponseCallback() {
    }

    @Override
    public final void onValidResponse(BaseResponse baseResponse) {
        MainActivity.ignoreResponse(baseResponse);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ResponseCallbackDefaults.handleResponse(this, baseResponse);
    }

    @Override
    public void onNoResponse() {
        ResponseCallbackDefaults.handleNoInternet(this);
    }

    @Override
    public void onNegativeStatus(BaseResponse baseResponse) {
        ResponseCallbackDefaults.handleNegativeResult(this, baseResponse);
    }

    @Override
    public void onNotSuccessful(BaseResponse baseResponse) {
        ResponseCallbackDefaults.handleNotSuccessful(this, baseResponse);
    }

    @Override
    public void onError(Throwable th) {
        ResponseCallbackDefaults.handleError(this, th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ResponseCallbackDefaults.handleSubscribe(this, disposable);
    }

    /**
     * The raw Object overload meets the observer interface and is routed through
     * handleValidResponse, not cast and sent to the BaseResponse overload.
     */
    @Override
    public void onSuccess(Object obj) {
        ResponseCallbackDefaults.handleValidResponse(this, obj);
    }
}
