// STAND-IN for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served versions (19.x)
// need the Firebase 21 core, which clashes with the Firebase analytics/messaging (17/20) the app is built on;
// crash reports can't be uploaded here anyway. Only what MainActivity calls: a caught exception is written
// to the log instead of being reported.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "non-fatal exception", throwable);
    }
}
