/*
 * STAND-IN for the rewarded-video part of the dialog module's DialogManager (an ad service that is not
 * rebuilt here): no ad is shown, so the ad counts as not watched and only the "not watched" action runs,
 * unless a test has called watchNextAd() (the next ad is then watched to its end).
 */
package com.velnezo.dialog;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

public final class DialogManager {
    private DialogManager() {
    }

    // Shows a rewarded video; onWatched runs after a full view, onNotWatched otherwise
    public static void show(Activity activity, Runnable onWatched, Runnable onNotWatched) {
        if (watchNext && onWatched != null) {
            watchNext = false;
            onWatched.run();
        } else if (onNotWatched != null) {
            onNotWatched.run();
        }
    }

    public static final DialogManager instance = new DialogManager();

    // Offers a rewarded video for coins; false when no ad can be shown (always here), and nothing runs
    public boolean showNotEnoughGold(Activity activity, Runnable onWatched, Runnable onClosed) {
        return false;
    }

    public void showRewardAd(Activity activity, Runnable onWatched, Runnable onNotWatched) {
        show(activity, onWatched, onNotWatched);
    }

    public static final class Companion {
        // Fills a banner slot; no ad network here, so the slot stays empty
        public static void loadBannerAd(AdView adView) {
        }
    }

    public static final class ConfirmDialogs {
        // The store's "watch a video for coins": the same rewarded video as show(..)
        public static void showConfirm(Activity activity, Runnable onWatched, Runnable onNotWatched) {
            show(activity, onWatched, onNotWatched);
        }
    }

    private static boolean watchNext;

    /** The next ad shown is watched to its end (a test's own call). */
    public static void watchNextAd() {
        watchNext = true;
    }
}
