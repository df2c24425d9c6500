/*
 * Builds and caches the app's single Retrofit service: getApi lazily creates one OkHttpClient
 * carrying a TicketInterceptor, wraps it in a Retrofit instance using lenient Gson and the RxJava2
 * call adapter, and keeps all three in static fields for reuse. setContextHolder must run before
 * the first getApi, because the interceptor captures the holder at build time and getContext reads
 * it directly.
 */
package com.sydeno.velnezo.network.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Context;

import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;


public class ApiClient {



    private static ApiService api;
    private static Retrofit retrofit;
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
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names,
            // instead of throwing.
            gsonBuilder.setLenient();
            com.google.gson.Gson gson = gsonBuilder.create();
            Retrofit.Builder rBuilder = new Retrofit.Builder();
            // The base URL comes from the velnezo.api.url system property and is read only once,
            // when Retrofit is first built; later changes to the property have no effect.
            rBuilder.baseUrl(System.getProperty("velnezo.api.url", "https://quiz-api.example/"));
            rBuilder.client(httpClient);
            rBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            rBuilder.addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
            retrofit = rBuilder.build();
        }

        api = retrofit.create(ApiService.class);
        return api;

    }

    /**
     * Call only after getApi has built httpClient; each TicketInterceptor is marked stale in place
     * and none are removed.
     */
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
