/*
 * A SingleObserver needing only onSuccess. Errors are forwarded to SingleObserverDefaults, which
 * shows them through ToastHelper, and the Disposable from onSubscribe is dropped.
 */
package com.sydeno.velnezo.utils.observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface SuccessSingleObserver<T> extends SingleObserver<T> {

    @Override
    default void onError(Throwable e) {
        SingleObserverDefaults.$default$onError(this, e);
    }

    @Override
    default void onSubscribe(Disposable d) {

    }

    @Override
    void onSuccess(T t);
}
