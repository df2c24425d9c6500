/*
 * An RxJava Observer needing only onComplete. Items, errors and the Disposable are ignored by
 * default, so an error is silently dropped.
 */
package com.sydeno.velnezo.utils.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface CompleteObserver<T> extends Observer<T> {
    @Override
    default void onError(Throwable throwable) {

    }

    @Override
    void onComplete();

    @Override
    default void onSubscribe(Disposable disposable) {

    }

    @Override
    default void onNext(T t) {

    }
}
