package com.sydeno.velnezo.utils;

import android.util.Log;

/** The app's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
