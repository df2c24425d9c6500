/*
 * Changes a view's visibility, animating the show and delaying the hide.
 */
package com.sydeno.velnezo.binding.visibility;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sydeno.velnezo.R;
import com.velnezo.customview.animation.DampedCosineInterpolator;

public class VisibilityAnimator {

    /**
     * A VISIBLE value is applied at once and bounce_enter plays with a DampedCosineInterpolator.
     * Any other value is applied only after 350 ms, on a Handler bound to the calling thread's
     * looper. A null value throws NullPointerException when it is unboxed for the comparison.
     */
    public static void setVisibilityAnimated(View view, Integer value) {
        if (value == View.VISIBLE) {
            view.setVisibility(value);
            Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce_enter);
            anim.setInterpolator(new DampedCosineInterpolator(0.2, 20.0));
            view.startAnimation(anim);
        } else {
            new Handler().postDelayed(() -> view.setVisibility(value), 350L);
        }
    }
}
