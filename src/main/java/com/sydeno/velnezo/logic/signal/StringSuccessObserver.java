/*
 * A shared singleton observer that passes a successful String result to
 * SignalRService.ignoreMethodResponse. The private constructor keeps INSTANCE as the only
 * instance.
 */
package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class StringSuccessObserver implements SuccessSingleObserver<String> {
    public static final StringSuccessObserver INSTANCE = new StringSuccessObserver();

    private StringSuccessObserver() {}

    @Override
    public final void onSuccess(String result) {
        SignalRService.ignoreMethodResponse(result);
    }
}
