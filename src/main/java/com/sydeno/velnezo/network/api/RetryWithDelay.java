/*
 * An RxJava retryWhen handler: each upstream error is either turned into a delayed timer signal,
 * which makes the source resubscribe, or passed on as the final error once the retry budget is
 * used up.
 */
package com.sydeno.velnezo.network.api;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;



import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    private final int maxRetries;
    private final int retryDelay;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelay) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
        this.retryCount = 0;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> throwableObservable) {
        return throwableObservable
                .flatMap(throwable -> {
                            // Because of the pre-increment, maxRetries counts attempts, not
                            // retries: with 3, the first two errors retry after retryDelay
                            // milliseconds and the third is emitted. retryCount is never reset, so
                            // a reused instance keeps counting.
                            if (++this.retryCount < this.maxRetries) {
                                // When this Observable calls onNext, the original
                                // Observable will be retried (i.e. re-subscribed).
                                return Flowable.timer(this.retryDelay,
                                        TimeUnit.MILLISECONDS);
                            }
                            // Max retries hit. Just pass the error along.
                            return Flowable.error(throwable);
                        }
                );
    }
}
