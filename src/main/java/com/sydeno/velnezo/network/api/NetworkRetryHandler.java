package com.sydeno.velnezo.network.api;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import f.a.f_2;
import f.a.w.e_2;

import i.a.a;

import java.net.SocketException;
import java.util.concurrent.TimeUnit;

public class NetworkRetryHandler implements e_2<f_2<Throwable>, a<?>> {

    private int retryCount = 0;

    @Override
    public a<?> a(f_2<Throwable> observable) {
        return observable.h(throwable -> {
            retryCount++;

            // Retry once after a second on socket errors or HTTP 503
            if (retryCount < 2 && (throwable instanceof SocketException || (throwable instanceof HttpException && ((HttpException) throwable).a() == 503))) {
                return f_2.q(1000L, TimeUnit.MILLISECONDS);

            }

                /*
                Inform the subscriber of the exception
                 */
            return f_2.f(throwable);
        });
    }
}
