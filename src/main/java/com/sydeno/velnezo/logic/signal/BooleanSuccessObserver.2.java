package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BooleanSuccessObserver implements SuccessSingleObserver<Boolean> {
    public final SignalRService service;

    public BooleanSuccessObserver(final SignalRService service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(final Boolean b) {
        service.onBooleanResult(b);
    }
}
