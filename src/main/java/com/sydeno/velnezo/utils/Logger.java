package com.sydeno.velnezo.utils;

import android.util.Log;

/** The app's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    // A message for the user (a string resource), shown on the screen
    public static void showMessage(int stringRes) {
        ToastHelper.getInstance().show(GameMessage.getString(stringRes));
    }
}
