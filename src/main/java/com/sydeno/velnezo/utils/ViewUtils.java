package com.sydeno.velnezo.utils;

import android.os.Looper;
import android.os.Handler;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class ViewUtils {
    private static Context appContext;

    private ViewUtils() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    // The app keeps its own font scale, whatever the system one is
    public static void updateConfiguration(Context context, Configuration newConfig) {
        newConfig.fontScale = 1.0f;
        context.getResources().updateConfiguration(newConfig, context.getResources().getDisplayMetrics());
    }

    // No analytics from emulators, as no splash music plays there
    public static boolean isAnalyticsDisabled() {
        return Build.FINGERPRINT.contains("generic");
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }

    public static void hideSystemUi(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // Puts a window back into full screen once a dialog over it has gone
    public static void updateDecorView(View decorView) {
        hideSystemUi(decorView);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Runs after the click animation has played
    public static void runDelayed(Runnable action) {
        mainHandler.postDelayed(action, 200);
    }

    public static void runOnMainThread(Runnable action) {
        mainHandler.post(action);
    }

    public static void post(Runnable action) {
        mainHandler.post(action);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    // The client name sent as UserAgent with the sign-in calls
    public static String getAuthKey() {
        return getDeviceInfo();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // The settings dialog (setting_dialog): music, sound and notification toggles
    public static void openSettings(androidx.fragment.app.FragmentActivity activity) {
        com.velnezo.dialog.binding.SettingsDialogBindingImpl binding = androidx.databinding.DataBindingUtil.inflate(
                activity.getLayoutInflater(), com.velnezo.dialog.R.layout.setting_dialog, null, false);
        com.velnezo.dialog.setting.ContentPresenter presenter = new com.velnezo.dialog.setting.ContentPresenter(
                com.sydeno.velnezo.zebelkhanhelpers.SettingProvider.getInstance(activity));
        binding.setPresenter(presenter);
        android.app.Dialog dialog = new android.app.Dialog(activity);
        presenter.getConfirmEvent().observe(activity, v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
