package com.sydeno.velnezo.network.api;

import android.content.Context;

import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.r;
import retrofit2.w.a.a;

public class ApiClient {



    private static ApiService api;
    private static r retrofit;
    private static OkHttpClient httpClient;


    private static SettingProvider contextHolder;

    public static Context getContext() {
        return contextHolder.context;
    }


    public static ApiService getApi() {
        if (api != null) return api;
        if (httpClient == null)
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new TicketInterceptor(contextHolder)).build();

        if (retrofit == null) {
            com.google.gson.g_2 gsonBuilder = new com.google.gson.g_2();
            gsonBuilder.c();
            com.google.gson.f_2 gson = gsonBuilder.b();
            r.b_2 rBuilder = new r.b_2();
            rBuilder.c("https://quiz-api.example/");
            rBuilder.g(httpClient);
            rBuilder.b(a.f(gson));
            rBuilder.a(com.jakewharton.retrofit2.adapter.rxjava2.f_2.d());
            retrofit = rBuilder.e();
        }

        api = retrofit.b(ApiService.class);
        return api;

    }

    public static void releaseInterceptors() {
        List<Interceptor> interceptors = httpClient.interceptors();
        if (interceptors.isEmpty()) return;
        for (Interceptor interceptor : interceptors) {
            if (interceptor instanceof TicketInterceptor) {
                ((TicketInterceptor) interceptor).markStale();
            }
        }
    }

    public static void setContextHolder(SettingProvider contextHolder) {
        ApiClient.contextHolder = contextHolder;
    }
}
