/*
 * An RxJava Observer needing only onNext. Subscription, completion and errors do nothing by
 * default, so an error ends delivery silently.
 */
package com.sydeno.velnezo.utils.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface OnNextObserve<T> extends Observer<T> {

    @Override
    void onNext(T t);

    @Override
    default void onSubscribe(Disposable d) {

    }

    @Override
    default void onComplete() {

    }

    @Override
    default void onError(Throwable e) {

    }
}
