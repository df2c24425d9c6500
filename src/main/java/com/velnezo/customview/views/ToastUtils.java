/*
 * Shows custom toasts and vibrates the device. Both toast methods build the same view, a padded
 * LinearLayout with the green_shape background that holds one centered white TextView, and show it
 * near the bottom of the screen. They differ only in duration and in showShortToast's API-level
 * branch for the background. The work is posted with runOnUiThread, so callers need not be on the
 * UI thread. A null activity shows nothing. vibrate picks the platform call by API level.
 */
package com.velnezo.customview.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.customview.R;

public class ToastUtils {
    private static DisplayMetrics outMetrics = new DisplayMetrics();
    private static Point size = new Point();

    public static void showLongToast(String toastMessage, final Activity activity) {
        // Returns silently, since a toast needs the activity as its context and as the thread to
        // post to.
        if (activity == null) return;
        // Runs at once if already on the UI thread, and otherwise queues the lambda for it.
        activity.runOnUiThread(() -> {
            LinearLayout toastView2Layout = new LinearLayout(activity);
            toastView2Layout.setBackground(ViewUtils.getDrawable(activity, R.drawable.green_shape));
            // Padding is 10 horizontally and 5 vertically, each value converted with
            // ViewUtils.dpToPx.
            toastView2Layout.setPadding(ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 5), ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 5));
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 10));
            toastView2Layout.setLayoutParams(mLayoutParams);
            TextView toastView2 = new TextView(activity);
            toastView2.setTextColor(activity.getResources().getColor(R.color.white));
            // A plain setTextSize value is in scaled pixels, so this text follows the user's
            // font-size setting.
            toastView2.setTextSize(14);
            toastView2.setGravity(Gravity.CENTER);
            toastView2.setText(toastMessage);
            toastView2Layout.addView(toastView2);

            Toast toastStart2 = new Toast(activity);
            toastStart2.setView(toastView2Layout);
            toastStart2.setDuration(Toast.LENGTH_LONG);
            // The 50 vertical offset is in raw pixels and is not passed through dpToPx, unlike the
            // padding and margins.
            toastStart2.setGravity(Gravity.BOTTOM, 0, 50);
            toastStart2.show();
        });
    }

    public static void showShortToast(String toastMessage, final Activity activity) {
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            LinearLayout toastView2Layout = new LinearLayout(activity);
            // setBackground exists only from API 16 (Jelly Bean), so older devices use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                toastView2Layout.setBackgroundDrawable(ViewUtils.getDrawable(activity, R.drawable.green_shape));
            } else {
                toastView2Layout.setBackground(ViewUtils.getDrawable(activity, R.drawable.green_shape));
            }
            toastView2Layout.setPadding(ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 5), ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 5));
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 10), ViewUtils.dpToPx(activity, 10));
            toastView2Layout.setLayoutParams(mLayoutParams);
            TextView toastView2 = new TextView(activity);
            toastView2.setTextColor(activity.getResources().getColor(R.color.white));
            toastView2.setTextSize(14);
            toastView2.setGravity(Gravity.CENTER);
            toastView2.setText(toastMessage);
            toastView2Layout.addView(toastView2);

            Toast toastStart2 = new Toast(activity);
            toastStart2.setView(toastView2Layout);
            // Only the duration differs from showLongToast.
            toastStart2.setDuration(Toast.LENGTH_SHORT);
            toastStart2.setGravity(Gravity.BOTTOM, 0, 50);
            toastStart2.show();
        });
    }

    public static void vibrate(Context c, final int milis) {
        // A device without a vibrator service gives null here, and the method then returns without
        // effect.
        Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
        if (v == null) return;

        // VibrationEffect exists only from API 26 (O), so older devices use the plain millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot throws IllegalArgumentException when milis is 0 or less.
            // DEFAULT_AMPLITUDE leaves the strength to the device.
            v.vibrate(VibrationEffect.createOneShot(milis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(milis);
        }
    }
}
