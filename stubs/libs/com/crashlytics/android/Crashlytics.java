// STAND-IN for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry serves.
// Only what the PEC payment module calls: the kit handed to Fabric.with, and setString, which keeps a
// key for the crash reports (here written to the log instead of being uploaded).
package com.crashlytics.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Crashlytics {
    private static final Map<String, String> KEYS = new LinkedHashMap<>();

    public static void setString(String key, String value) {
        synchronized (KEYS) {
            KEYS.put(key, value);
        }
        Log.i("Crashlytics", "key " + key + " = " + value);
    }
}
