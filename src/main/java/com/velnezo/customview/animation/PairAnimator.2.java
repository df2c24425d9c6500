package com.velnezo.customview.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class PairAnimator {
    private AnimatorSet firstSet, secondSet;
    private AnimationCallback completeCallback;

    private PairAnimator (AnimatorSet firstSet, AnimatorSet secondSet) {
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        this.secondSet.addListener(new StartSecondListener(this));
    }

    public static PairAnimator scaleTo (View target, float scaleTo, long duration) {
        duration = duration / 2;

        Interpolator interpolator = new DecelerateInterpolator();

        AnimatorSet secondSet = new AnimatorSet();
        secondSet.setInterpolator(interpolator);

        AnimatorSet firstSet = new AnimatorSet();
        firstSet.setInterpolator(interpolator);

        ObjectAnimator firstAnim = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleTo), PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleTo));
        firstAnim.setDuration(duration);
        firstSet.play(firstAnim);

        ObjectAnimator secondAnim = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f));
        secondAnim.setDuration(duration);
        secondSet.play(secondAnim);

        return new PairAnimator(firstSet, secondSet);
    }

    public static PairAnimator scaleAndRotate (View target, float scaleTo, long duration, int rotations) {
        Interpolator interpolator = new DecelerateInterpolator();

        AnimatorSet secondSet = new AnimatorSet();
        secondSet.setInterpolator(interpolator);

        AnimatorSet firstSet = new AnimatorSet();
        firstSet.setInterpolator(interpolator);

        ObjectAnimator firstAnim = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleTo), PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleTo), PropertyValuesHolder.ofFloat(View.ROTATION, 360f * rotations));
        firstAnim.setDuration(duration);
        firstSet.play(firstAnim);

        return new PairAnimator(firstSet, secondSet);
    }

    public void setCompleteCallback (AnimationCallback completeCallback) {
        this.completeCallback = completeCallback;
    }

    public void notifyComplete (Animator animation) {
        if (completeCallback != null) {
            completeCallback.onComplete();
        }
    }

    public void startSecond(Animator animation) { if (secondSet != null) { secondSet.start(); } }

    public void start () {
        firstSet.addListener(new CompletionListener(this));
        firstSet.start();
    }

}
