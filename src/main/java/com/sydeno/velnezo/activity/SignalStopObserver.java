/*
 * Stateless singleton observer that shuts down any SignalRService it receives, so subscribing it
 * to a Single of the service turns that Single into a stop request. Errors and subscription use
 * SingleObserverDefaults.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.logic.signal.SignalRService;
import com.sydeno.velnezo.utils.observers.SingleObserverDefaults;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class SignalStopObserver implements SuccessSingleObserver {
    /**
     * A single shared instance works because nothing is stored per subscription, and each emitted
     * service is shut down independently.
     */
    public static final SignalStopObserver INSTANCE = new SignalStopObserver();
    private SignalStopObserver() {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SignalRService) obj).shutdown();
    }

    @Override
    public void onError(Throwable th) {
        SingleObserverDefaults.$default$onError(this, th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        SingleObserverDefaults.$default$onSubscribe(this, disposable);
    }
}
