/*
 * Holds the fallback callbacks for SuccessSingleObserver. An error is passed to ToastHelper as a
 * GameMessage built from a fixed prefix, a line break and the exception's toString, and
 * onSubscribe ignores its Disposable.
 */
package com.sydeno.velnezo.utils.observers;

import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.ToastHelper;
import io.reactivex.disposables.Disposable;

public final class SingleObserverDefaults {

    public static void $default$onError(final SuccessSingleObserver _this, Throwable e) {
        ToastHelper.getInstance().show(GameMessage.of("Rx Java Error ---> \r\n" + e.toString()));
    }

    public static void $default$onSubscribe(final SuccessSingleObserver _this, Disposable d) {
    }
}
