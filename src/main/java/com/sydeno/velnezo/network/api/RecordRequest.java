package com.sydeno.velnezo.network.api;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;



import java.util.concurrent.TimeUnit;

public class RecordRequest implements Function<Flowable<Throwable>, Publisher<?>> {

    private int retryCount = 0;

    @Override
    public Publisher<?> apply(Flowable<Throwable> observable) {
        return observable.flatMap(throwable -> {
            retryCount++;

            // The retry limit is already reached on the first failure
            if (retryCount < 1) {
                return Flowable.timer(1000L, TimeUnit.MILLISECONDS);

            }

                /*
                Inform the subscriber of the exception
                 */
            return Flowable.error(throwable);
        });
    }
}
