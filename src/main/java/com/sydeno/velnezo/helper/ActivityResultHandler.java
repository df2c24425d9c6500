package com.sydeno.velnezo.helper;

import android.app.Activity;

import com.sydeno.velnezo.activity.MainActivity;

/**
 * Results of the screens the app opens for itself: the store page the update dialog sends the user to
 * (request 0). Coming back from it checks the version again, so a forced update asks once more.
 */
public final class ActivityResultHandler {
    public static final int UPDATE_REQUEST = 0;

    private ActivityResultHandler() {
    }

    public static boolean handle(Activity activity, int requestCode) {
        if (requestCode != UPDATE_REQUEST) return false;
        ((MainActivity) activity).checkForUpdates();
        return true;
    }
}
