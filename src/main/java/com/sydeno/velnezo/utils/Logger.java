package com.sydeno.velnezo.utils;

import android.util.Log;

/** The app's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    // A message for the user (a string resource), shown on the screen
    public static void e(int stringRes) {
        ToastHelper.getInstance().show(GameMessage.getString(stringRes));
    }
}
