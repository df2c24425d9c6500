/*
 * Probes an HTTP endpoint on an I/O thread and reports reachability as a boolean Single. The
 * endpoint base comes from the "velnezo.signal.url" system property, with a default. requestCheck
 * stops overlapping probes with the running flag, which SignalObserver clears through finishCheck
 * once a result arrives. waitForSignal instead keeps probing from the main looper until one
 * succeeds.
 */
package com.sydeno.velnezo.network.signal;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;
import android.os.Handler;
import android.os.Looper;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

public class AuthSignalChecker {
    /**
     * Lazily created without synchronization; waitForSignal's retries fetch it again through
     * getInstance.
     */
    private static AuthSignalChecker instance;
    /**
     * Set by requestCheck and cleared only in finishCheck, so a second requestCheck before the
     * first result arrives gets an immediate false.
     */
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
    public Single<Boolean> checkSignal() {
        return Single.<Boolean>create(emitter -> {
            // With the property unset, the URL is the default base followed by
            // "authenticate/signal?flag=true".
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("velnezo.signal.url", "http://signal-host.example/") + "authenticate/signal?flag=true")
                    .openConnection();
            connection.setConnectTimeout(2000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-Type", "application/json");
            try {
                // Opening the input stream sends the request; a status of 400 or above makes it
                // throw, so that case also reports false.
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
        }).subscribeOn(Schedulers.io());
    }

    public void finishCheck(SingleEmitter emitter, Boolean result) {
        this.running = false;
        emitter.onSuccess(result);
    }

    public Single<Boolean> requestCheck() {
        if (this.running) {
            return Single.just(Boolean.FALSE);
        }
        this.running = true;
        // The probe starts only when the returned Single is subscribed; its result comes back
        // through finishCheck, which resets running before emitting.
        return Single.create(emitter -> checkSignal().subscribe(new SignalObserver(this, emitter)));
    }

    // Retries every second until the signal is available, then calls back.
    public void waitForSignal(final Handler.Callback callback) {
        checkSignal().subscribe(new SuccessSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean is) {
                if (is.booleanValue()) {
                    callback.handleMessage(null);
                } else {
                    // Retries are posted to the main looper one second apart, so the callback runs
                    // from the I/O thread on success.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> AuthSignalChecker.getInstance().waitForSignal(callback), 1000L);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are retried like a false result.
                new Handler(Looper.getMainLooper()).postDelayed(() -> AuthSignalChecker.getInstance().waitForSignal(callback), 1000L);
            }
        });
    }
}
