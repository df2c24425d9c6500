/*
 * Adapts a successful single Boolean result to SignalRService.ResultHandler by handing it,
 * unchanged, to the handler supplied at construction.
 */
package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BooleanResultObserver implements SuccessSingleObserver<Boolean> {
    public final SignalRService.ResultHandler target;

    public BooleanResultObserver(SignalRService.ResultHandler target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Boolean result) {
        target.onResult(result);
    }
}
