/*
 * Observer that keeps a Bundle until a SignalRService is emitted, then passes both to the static
 * MainActivity.declineWithService. Errors and subscription use SingleObserverDefaults.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import android.os.Bundle;

import com.sydeno.velnezo.logic.signal.SignalRService;
import com.sydeno.velnezo.utils.observers.SingleObserverDefaults;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class RestoreBundleObserver implements SuccessSingleObserver {
    /**
     * The bundle is stored here because the success callback receives only the service.
     */
    public final Bundle bundle;

    public RestoreBundleObserver(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-SignalRService value throws ClassCastException before declineWithService runs.
        MainActivity.declineWithService(this.bundle, (SignalRService) obj);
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
