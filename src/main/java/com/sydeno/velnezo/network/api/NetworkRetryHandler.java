/*
 * Retry policy shaped for Flowable.retryWhen, where each error is either mapped to a one-second
 * timer, which triggers a resubscribe, or passed on as an error, which ends the stream.
 */
package com.sydeno.velnezo.network.api;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;



import java.net.SocketException;
import java.util.concurrent.TimeUnit;

public class NetworkRetryHandler implements Function<Flowable<Throwable>, Publisher<?>> {

    /**
     * Never reset and shared by every error this instance sees, so only the first failure can be
     * retried: the first error makes it 1 (retry), the second makes it 2 (error).
     */
    private int retryCount = 0;

    @Override
    public Publisher<?> apply(Flowable<Throwable> observable) {
        return observable.flatMap(throwable -> {
            retryCount++;

            // Retry once after a second on socket errors or HTTP 503
            if (retryCount < 2 && (throwable instanceof SocketException || (throwable instanceof HttpException && ((HttpException) throwable).code() == 503))) {
                // The timer's single emission is what tells retryWhen to resubscribe to the
                // source.
                return Flowable.timer(1000L, TimeUnit.MILLISECONDS);

            }

                /*
                Inform the subscriber of the exception
                 */
            return Flowable.error(throwable);
        });
    }
}
