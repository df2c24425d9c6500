/*
 * Singleton success observer that passes each BaseResponse it receives to the static
 * RewardFragment.onSessionCreated.
 */
package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BaseResponseObserver implements SuccessSingleObserver<BaseResponse> {
    public static final BaseResponseObserver INSTANCE = new BaseResponseObserver();

    /**
     * Because the constructor is private, INSTANCE is the only instance.
     */
    private BaseResponseObserver() {
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        RewardFragment.onSessionCreated(baseResponse);
    }
}
