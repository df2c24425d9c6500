/*
 * Animation that moves any ProgressBar from one progress value to another by linear interpolation
 * over the frame's interpolated time, and keeps the latest time so callers can read it.
 */
package com.velnezo.customview.progressbar.animated;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class AnimatedProgressBar2 extends Animation {

    private ProgressBar progressBar;

    private float from;
    private float to;

    private float interpolatedTime;
    public float getInterpolatedTime() {
        return interpolatedTime;
    }

    public AnimatedProgressBar2(ProgressBar progressBar, float from, float to) {
        super();

        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        float progress = getDuration();

        this.interpolatedTime = interpolatedTime;

        // For example, from 10 to 60 at interpolatedTime 0.4, this gives 30, which is truncated to
        // an int before setProgress.
        progress = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) progress);
    }
}
