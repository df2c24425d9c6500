/*
 * A shared singleton observer that passes a successful String result to
 * SignalRService.ignoreActionResponse. The private constructor keeps INSTANCE as the only
 * instance.
 */
package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class TextSuccessObserver implements SuccessSingleObserver<String> {
    public static final TextSuccessObserver INSTANCE = new TextSuccessObserver();

    private TextSuccessObserver() {}

    @Override
    public final void onSuccess(String result) {
        SignalRService.ignoreActionResponse(result);
    }
}
