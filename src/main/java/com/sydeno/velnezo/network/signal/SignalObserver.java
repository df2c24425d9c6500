package com.sydeno.velnezo.network.signal;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import f.a.q;

public final class SignalObserver implements SuccessSingleObserver {
    public final AuthSignalChecker checker;
    public final q emitter;

    public SignalObserver(AuthSignalChecker checker, q emitter) {
        this.checker = checker;
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object t) {
        this.checker.finishCheck(this.emitter, (Boolean) t);
    }
}
