/*
 * STAND-IN for the rewarded-video part of the dialog module's DialogManager (an ad service that is not
 * rebuilt here): no ad is shown, so the ad counts as not watched and only the "not watched" action runs.
 */
package com.velnezo.dialog;

import android.app.Activity;

public final class DialogManager {
    private DialogManager() {
    }

    // Shows a rewarded video; onWatched runs after a full view, onNotWatched otherwise
    public static void show(Activity activity, Runnable onWatched, Runnable onNotWatched) {
        if (onNotWatched != null) {
            onNotWatched.run();
        }
    }

    // Offers a rewarded video for the coins on show; false when no ad can be shown (here: never one)
    public static boolean showNotEnoughGold(Activity activity, Runnable onRewarded, Runnable onClosed) {
        return false;
    }

    // Loads a banner into the slot; without the ad service the slot stays empty
    public static void loadBannerAd(com.google.android.gms.ads.AdView adView) {
    }
}
