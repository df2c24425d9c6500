/*
 * Bridges a ResponseCallback for a BaseResponse to CategoryFragment, passing valid responses to
 * onCategoriesLoaded. The subscribe, error and raw success callbacks all defer to the
 * ResponseCallback defaults.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallback;


public final class ServerResponseDelegate implements ResponseCallback<BaseResponse> {
    public final CategoryFragment delegate;

    public ServerResponseDelegate(CategoryFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ResponseCallback.super.onSubscribe(d);
    }

    @Override
    public final void onValidResponse(BaseResponse response) {
        // This is the only callback that reaches the fragment; onSuccess keeps the interface
        // default behaviour.
        delegate.onCategoriesLoaded(response);
    }

    @Override
    public void onError(Throwable e) {
        ResponseCallback.super.onError(e);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ResponseCallback.super.onSuccess(response);
    }
}
