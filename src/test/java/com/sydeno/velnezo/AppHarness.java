package com.sydeno.velnezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.logic.signal.SignalRService;
import com.sydeno.velnezo.stubs.GameServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

/** Starts the app as Android does, against the stand-in servers, and waits on its main looper. */
public final class AppHarness {
    // classes that keep their state in statics; a new test gets them fresh, as a new process would
    private static final String[] SINGLETONS = {
            "com.sydeno.velnezo.zebelkhanhelpers.SettingProvider",
            "com.sydeno.velnezo.network.api.ApiClient",
            "com.sydeno.velnezo.network.media.ImageRepository",
            "com.sydeno.velnezo.network.media.MediaRepository",
            "com.sydeno.velnezo.network.signal.AuthSignalChecker",
            "com.sydeno.velnezo.helper.GameConfigHelper",
            "com.sydeno.velnezo.utils.ToastHelper",
            "com.velnezo.musicplayer.MusicPlayer",
            "com.sydeno.velnezo.logic.signal.NotificationHelper",
            "com.sydeno.velnezo.helper.ChallengeManager",
            "com.sydeno.velnezo.helper.DailyBounce",
            "com.sydeno.velnezo.zebelkhanhelpers.LifeManager",
    };

    private AppHarness() {
    }

    public static GameServer server() throws Exception {
        GameServer server = GameServer.shared();
        server.reset();
        return server;
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void setDeviceId(String id) {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Launches the activity that the manifest names as the launcher. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper (and lets the network threads work) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out after " + timeoutMs + " ms");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** A finger's tap on the middle of the view, handed on from its window's root as Android does. */
    public static void tap(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Sets up Firebase as the google-services.json of a real build does (the app's own is not in the
     * first commit): once per JVM, with options that name no real project.
     */
    public static void initFirebase() {
        if (FirebaseApp.getApps(app()).isEmpty()) {
            FirebaseApp.initializeApp(app(), new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000000")
                    .setApiKey("AIzaSy00000000000000000000000000000000")
                    .setProjectId("velnezo-local")
                    .setGcmSenderId("100000000000")
                    .build());
        }
    }

    /** Drops the app's static singletons, so the next test starts like a new process. */
    public static void resetSingletons() throws Exception {
        for (String name : SINGLETONS) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Signs a player in on this device as the app does at its start (splash), and returns the splash. */
    public static Activity signIn(String device) throws Exception {
        setDeviceId(device);
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        // the splash screen also loads the game config with the new ticket
        waitUntil(() -> com.sydeno.velnezo.zebelkhanhelpers.SettingProvider.getInstance(splash).getGameConfig() != null, 10000);
        return splash;
    }

    /**
     * Creates the SignalR service and hands its binder to the bindings that name it, as Android does when an
     * activity binds it (Robolectric hands a null binder for a service nobody registered).
     */
    public static SignalRService startSignalService() {
        SignalRService service = Robolectric.buildService(SignalRService.class).create().get();
        Intent intent = new Intent(app(), SignalRService.class);
        shadowOf((android.app.Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), SignalRService.class), service.onBind(intent));
        return service;
    }

    /** The main screen a signed-in player reaches from the app's start, with the service it binds. */
    public static final class Session {
        public final int user;
        public final MainActivity activity;
        public final ActivityController<MainActivity> controller;
        public final SignalRService service;

        Session(int user, ActivityController<MainActivity> controller, SignalRService service) {
            this.user = user;
            this.controller = controller;
            this.activity = controller.get();
            this.service = service;
        }

        public void close() {
            controller.pause().stop().destroy();
            service.shutdown();
        }
    }

    /**
     * Signs the device in (splash), lets the test set the user's state on the stand-in server, then starts the
     * main screen the splash asked for. MainActivity.isFirstStart is set as in a new process.
     */
    public static Session openMainScreen(String device, IntConsumer serverState) throws Exception {
        initFirebase();
        MainActivity.isFirstStart = true;
        Activity splash = signIn(device);
        Intent next = shadowOf(splash).getNextStartedActivity();
        int user = com.sydeno.velnezo.zebelkhanhelpers.SettingProvider.getInstance(splash).getUserId();
        // the device has opened the app earlier today and taken the day's bonus, unless the app or a test says which day
        Calendar now = Calendar.getInstance();
        com.sydeno.velnezo.zebelkhanhelpers.SettingProvider settings = com.sydeno.velnezo.zebelkhanhelpers.SettingProvider.getInstance(splash);
        if (settings.getBonusDay() == 0) settings.setBonusDay(now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR));
        serverState.accept(user);
        SignalRService service = startSignalService();
        return new Session(user, Robolectric.buildActivity(MainActivity.class, next).setup(), service);
    }

    /** The row of a list (a RecyclerView's child) under this view that shows the text, or null. */
    public static View rowShowing(View view, String text) {
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (view instanceof androidx.recyclerview.widget.RecyclerView && visibleTexts(child).contains(text)) return child;
            View row = rowShowing(child, text);
            if (row != null) return row;
        }
        return null;
    }

    /** The app opened again while its process lives (MainActivity.isFirstStart as the last start left it). */
    public static Session reopenMainScreen(String device) throws Exception {
        Activity splash = signIn(device);
        int user = com.sydeno.velnezo.zebelkhanhelpers.SettingProvider.getInstance(splash).getUserId();
        SignalRService service = startSignalService();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return new Session(user, Robolectric.buildActivity(MainActivity.class, next).setup(), service);
    }

    /** The shown views under root whose text is exactly text, in screen order. */
    public static List<View> visibleViewsWithText(View view, String text) {
        List<View> views = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return views;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(visibleViewsWithText(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return views;
    }
}
