package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.callback.ResponseCallback;

public final class SignalResponseCallback implements ResponseCallback<BaseResponse> {
    public static final SignalResponseCallback INSTANCE = new SignalResponseCallback();

    private SignalResponseCallback() {
    }

    @Override
    public final void onSignalResponse(final BaseResponse baseResponse) {
        SignalRService.handleSignalResponse(baseResponse);
    }
}
