/*
 * Progress bar that animates progress changes over a duration taken from the animation_duration
 * attribute, 1000 ms by default. An increase animates straight from the current value to the
 * target. A decrease first fills to the maximum; a ProgressEndListener then resets the bar to 0
 * and animates up to the target. ProgressTransition writes each frame through
 * setProgressWithoutAnimation, which bypasses the overridden setProgress.
 */
package com.velnezo.customview.progressbar.animated;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import com.velnezo.customview.R;

public class AnimatedProgressBar extends ProgressBar {

    private int animationDuration = 1000;

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null)
            return;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AnimatedProgressBar,
                0,
                0);

        try {
            animationDuration = a.getInteger(R.styleable.AnimatedProgressBar_animation_duration, 1000);
        } finally {
            a.recycle();
        }
    }

    /**
     * Jumping to 0 without animation makes the following setProgress take the rising branch for
     * any non-negative target, which completes the wrap-around a decrease started.
     */
    public void resetAndSetProgress(int progress, Animation animation) {
        setProgressWithoutAnimation(0);

        setProgress(progress);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // For example, at 70 of 100, setProgress(30) animates 70 to 100, then resets to 0 and
        // animates 0 to 30; an equal value takes the else branch with no visible change.
        if (getProgress() > progress) {
            Animation animationDown = new ProgressTransition(this, getProgress(), getMax());
            animationDown.setDuration(this.animationDuration);
            animationDown.setAnimationListener(new ProgressEndListener(this, progress));
            startAnimation(animationDown);
        } else {
            Animation animation = new ProgressTransition(this, getProgress(), progress);
            animation.setDuration(this.animationDuration);
            startAnimation(animation);
        }
    }

    public void setProgressWithoutAnimation(int progress) {
        super.setProgress(progress);
    }

    class ProgressTransition extends Animation {
        private AnimatedProgressBar progressBar;
        private float from;
        private float to;

        ProgressTransition(AnimatedProgressBar progressBar, float from, float to) {
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // From 20 to 80 at interpolatedTime 0.5, this gives 50.
            float value = from + (to - from) * interpolatedTime;
            // The unanimated setter avoids re-entering setProgress, which would start a new
            // animation on every frame; the cast truncates, so 49.9 shows as 49.
            progressBar.setProgressWithoutAnimation((int) value);
        }
    }
}
