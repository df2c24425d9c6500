/*
 * Observer tied to one MainActivity that passes each Boolean success value to onSignalChecked.
 * Errors and subscription go to the SingleObserverDefaults handlers.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.utils.observers.SingleObserverDefaults;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class MainStateObserver implements SuccessSingleObserver {
    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast needs a Boolean from the source, and another type throws ClassCastException
        // before the activity is called.
        this.activity.onSignalChecked((Boolean) obj);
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
