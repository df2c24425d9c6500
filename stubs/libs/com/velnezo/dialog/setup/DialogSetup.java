/*
 * STAND-IN for the ad-SDK set-up of the dialog module (see DialogManager): with no ad network there is no
 * SDK to start, no activity to register with it and no rewarded video to preload, so each step does nothing.
 */
package com.velnezo.dialog.setup;

import android.app.Activity;

public final class DialogSetup {
    private DialogSetup() {
    }

    public static void attach(Activity activity) {
    }

    public static void register(Activity activity) {
    }

    public static void preload(Activity activity) {
    }
}
