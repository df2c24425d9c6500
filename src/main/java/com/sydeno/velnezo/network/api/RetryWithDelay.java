package com.sydeno.velnezo.network.api;

import f.a.w.e_2;

import i.a.a;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements e_2<f.a.f_2<Throwable>, a<?>> {
    private final int maxRetries;
    private final int retryDelay;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelay) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
        this.retryCount = 0;
    }

    @Override
    public a<?> a(f.a.f_2<Throwable> throwableObservable) {
        return throwableObservable
                .h(throwable -> {
                            if (++this.retryCount < this.maxRetries) {
                                // When this Observable calls onNext, the original
                                // Observable will be retried (i.e. re-subscribed).
                                return f.a.f_2.q(this.retryDelay,
                                        TimeUnit.MILLISECONDS);
                            }
                            // Max retries hit. Just pass the error along.
                            return f.a.f_2.f(throwable);
                        }
                );
    }
}
