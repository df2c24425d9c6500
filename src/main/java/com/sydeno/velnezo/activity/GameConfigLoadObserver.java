/*
 * Stateless singleton observer for a single result. It drops the success value and passes errors
 * and subscription events to the shared handlers in SingleObserverDefaults.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.utils.observers.SingleObserverDefaults;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class GameConfigLoadObserver implements SuccessSingleObserver {
    /**
     * One shared instance is enough because the observer keeps no state, and the private
     * constructor stops others being made.
     */
    public static final GameConfigLoadObserver INSTANCE = new GameConfigLoadObserver();
    private GameConfigLoadObserver() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The loaded config needs no further handling here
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
