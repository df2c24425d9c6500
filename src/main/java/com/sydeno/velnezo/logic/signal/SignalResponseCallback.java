/*
 * A singleton callback that hands each valid BaseResponse to
 * SignalRService.postRandomChallengeResult. The private constructor keeps INSTANCE as the only
 * object.
 */
package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallback;

public final class SignalResponseCallback implements ResponseCallback<BaseResponse> {
    public static final SignalResponseCallback INSTANCE = new SignalResponseCallback();

    private SignalResponseCallback() {}
    @Override
    public final void onValidResponse(BaseResponse response) {
        SignalRService.postRandomChallengeResult(response);
    }
}
