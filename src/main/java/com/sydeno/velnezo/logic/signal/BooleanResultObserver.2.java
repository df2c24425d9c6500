package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BooleanResultObserver implements SuccessSingleObserver<Boolean> {
    public final SignalRService.ResultListener target;

    public BooleanResultObserver(final SignalRService.ResultListener target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(final Boolean b) {
        target.onResult(b);
    }
}
