/*
 * Static empty counterparts of CompleteObserver's onNext, onError and onSubscribe defaults, taking
 * the observer explicitly. The raw CompleteObserver parameter accepts any element type.
 */
package com.sydeno.velnezo.utils.observers;

import io.reactivex.disposables.Disposable;

public final class CompleteObserverDefaults {

    public static void $default$onNext(final CompleteObserver _this, final Object item) {

    }

    public static void $default$onError(final CompleteObserver _this, final Throwable throwable) {

    }

    public static void $default$onSubscribe(final CompleteObserver _this, final Disposable disposable) {
    }
}
