/*
 * Passes a probe result, cast to Boolean, with the stored emitter to the checker's finishCheck,
 * which clears its running flag before emitting to requestCheck's subscriber.
 */
package com.sydeno.velnezo.network.signal;

import io.reactivex.SingleEmitter;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


public final class SignalObserver implements SuccessSingleObserver {
    public final AuthSignalChecker checker;
    public final SingleEmitter emitter;

    public SignalObserver(AuthSignalChecker checker, SingleEmitter emitter) {
        this.checker = checker;
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object t) {
        this.checker.finishCheck(this.emitter, (Boolean) t);
    }
}
