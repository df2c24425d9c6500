package com.sydeno.velnezo.network.api;

import com.sydeno.velnezo.models.BaseResponse;

import f.a.r;

public interface ResponseCallback<T extends BaseResponse> extends r<T> {
    void onSuccess(T t);

    void onNoResponse();

    void onNegativeStatus(T t);

    void onValidResponse(T t);

    void onNotSuccessful(T t);
}
