package com.sydeno.velnezo.network.api;

import f.a.f_2;
import f.a.w.e_2;

import i.a.a;

import java.util.concurrent.TimeUnit;

public class RecordRequest implements e_2<f_2<Throwable>, a<?>> {

    private int retryCount = 0;

    @Override
    public a<?> a(f_2<Throwable> observable) {
        return observable.h(throwable -> {
            retryCount++;

            // The retry limit is already reached on the first failure
            if (retryCount < 1) {
                return f_2.q(1000L, TimeUnit.MILLISECONDS);

            }

                /*
                Inform the subscriber of the exception
                 */
            return f_2.f(throwable);
        });
    }
}
