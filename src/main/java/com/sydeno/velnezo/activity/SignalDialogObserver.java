/*
 * Observer that holds an activity, a Bundle and a LoadingText dialog until a SignalRService is
 * emitted. It then hands all four to MainActivity.acceptChallengeWithService, and error and
 * subscription events go to SingleObserverDefaults.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import android.os.Bundle;

import com.sydeno.velnezo.logic.signal.SignalRService;
import com.sydeno.velnezo.utils.observers.SingleObserverDefaults;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;
import com.velnezo.dialog.loading.LoadingText;

public final class SignalDialogObserver implements SuccessSingleObserver {
    public final MainActivity activity;
    public final Bundle bundle;
    /**
     * The dialog is only carried through here, and acting on it is left to
     * acceptChallengeWithService.
     */
    public final LoadingText dialog;

    public SignalDialogObserver(MainActivity mainActivity, Bundle bundle, LoadingText loadingText) {
        this.activity = mainActivity;
        this.bundle = bundle;
        this.dialog = loadingText;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The emitted value must be a SignalRService, since any other type throws
        // ClassCastException before the activity is reached.
        this.activity.acceptChallengeWithService(this.bundle, this.dialog, (SignalRService) obj);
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
