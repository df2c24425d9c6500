/*
 * Static empty counterparts of OnNextObserve's onSubscribe, onComplete and onError defaults, each
 * receiving the observer as an explicit first argument.
 */
package com.sydeno.velnezo.utils.observers;

import io.reactivex.disposables.Disposable;

public final class OnNextObserverDefaults {

    public static void $default$onSubscribe(final OnNextObserve _this, final Disposable disposable) {

    }

    public static void $default$onComplete(final OnNextObserve _this) {

    }

    public static void $default$onError(final OnNextObserve _this, final Throwable throwable) {

    }
}
