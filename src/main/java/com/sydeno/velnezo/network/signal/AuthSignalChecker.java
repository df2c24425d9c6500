package com.sydeno.velnezo.network.signal;

import android.os.Handler;
import android.os.Looper;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import f.a.a0.a;
import f.a.p;
import f.a.q;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

public class AuthSignalChecker {
    private static AuthSignalChecker instance;
    private boolean running = false;

    // Creates a timer that is never used when the class loads.
    static {
        new Timer();
    }

    public static AuthSignalChecker getInstance() {
        if (instance == null) {
            instance = new AuthSignalChecker();
        }
        return instance;
    }

    // Emits true when the signal endpoint answers, false otherwise.
    public p<Boolean> checkSignal() {
        return p.i(emitter -> {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://signal-host.example/authenticate/signal?flag=true")
                    .openConnection();
            connection.setConnectTimeout(2000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-Type", "application/json");
            try {
                connection.getInputStream();
                emitter.onSuccess(Boolean.TRUE);
            } catch (Exception e) {
                emitter.onSuccess(Boolean.FALSE);
            } finally {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(Boolean.FALSE);
                }
                connection.disconnect();
            }
        }).y(a.b());
    }

    public void finishCheck(q emitter, Boolean result) {
        this.running = false;
        emitter.onSuccess(result);
    }

    public p<Boolean> requestCheck() {
        if (this.running) {
            return p.r(Boolean.FALSE);
        }
        this.running = true;
        return p.i(emitter -> checkSignal().a(new SignalObserver(this, emitter)));
    }

    // Retries every second until the signal is available, then calls back.
    public void waitForSignal(final Handler.Callback callback) {
        checkSignal().a(new SuccessSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean is) {
                if (is.booleanValue()) {
                    callback.handleMessage(null);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> AuthSignalChecker.getInstance().waitForSignal(callback), 1000L);
                }
            }

            @Override
            public void onError(Throwable e) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> AuthSignalChecker.getInstance().waitForSignal(callback), 1000L);
            }
        });
    }
}
