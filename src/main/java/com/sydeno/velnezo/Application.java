/*
 * Application entry point that, on creation, installs a no-op global Rx error handler, gives
 * ApiClient the SettingProvider instance, initialises ImageRepository and ViewUtils, and fetches
 * FirebaseAnalytics unless ViewUtils reports it disabled. It then registers itself with
 * ProcessLifecycleOwner. Process start and stop set ToastHelper's foreground flag, while pause and
 * resume go to whatever BaseActivity is currently stored in activity.
 */
package com.sydeno.velnezo;

import android.content.res.Configuration;
import android.os.Handler;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sydeno.velnezo.activity.BaseActivity;
import com.sydeno.velnezo.network.media.ImageRepository;
import com.sydeno.velnezo.network.api.ApiClient;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import io.reactivex.plugins.RxJavaPlugins;

public class Application extends MultiDexApplication implements LifecycleObserver {

    /**
     * Assigned from outside this class; while it is null, pause and resume are not forwarded.
     */
    public BaseActivity activity;
    /**
     * Stays null when analytics is disabled, so getAnalytics can return null.
     */
    private FirebaseAnalytics analytics;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // ViewUtils reapplies its settings to the new configuration after the base handling.
        ViewUtils.updateConfiguration(this, newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Errors that reach the global Rx handler are ignored
        RxJavaPlugins.setErrorHandler(e -> {
        });

        // ApiClient keeps the SettingProvider instance created for this application context.
        ApiClient.setContextHolder(SettingProvider.getInstance(this));
        ImageRepository.init(this);
        if (!ViewUtils.isAnalyticsDisabled())
            analytics = FirebaseAnalytics.getInstance(this);

        Handler handler = new Handler(getMainLooper());
        ViewUtils.initialize(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Registration makes the annotated methods below receive process-wide lifecycle events
        // rather than per-activity ones.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        // Cleared on process stop so ToastHelper can tell the app is no longer visible.
        ToastHelper.getInstance().appInForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        ToastHelper.getInstance().appInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (activity != null) activity.onApplicationPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
       if (activity != null) activity.onApplicationResume();
    }

    /**
     * Null whenever analytics was disabled at startup.
     */
    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }
}
