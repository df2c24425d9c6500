/*
 * Stateless singleton observer that casts each success value to Boolean and hands it to
 * MainActivity.ignoreResult. Errors and subscription go to the SingleObserverDefaults handlers.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.utils.observers.SingleObserverDefaults;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class MainBooleanObserver implements SuccessSingleObserver {
    public static final MainBooleanObserver INSTANCE = new MainBooleanObserver();
    private MainBooleanObserver() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The source must emit a Boolean, because any other type throws ClassCastException here.
        MainActivity.ignoreResult((Boolean) obj);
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
