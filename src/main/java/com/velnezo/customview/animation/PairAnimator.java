/*
 * Runs two animator sets on one view in sequence. start() attaches a CompletionListener to the
 * first set, and when that set ends it calls startSecond to start the second. scaleTo builds a
 * pulse that scales out and back to 1, each half taking half the duration. scaleAndRotate puts the
 * whole effect in the first set and leaves the second set empty. The constructor also attaches a
 * StartSecondListener to the second set, and an optional AnimationCallback is run only through
 * notifyComplete.
 */
package com.velnezo.customview.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class PairAnimator {
    private AnimatorSet firstSet;
    private AnimatorSet secondSet;
    private AnimationCallback completeCallback;

    private PairAnimator(AnimatorSet first, AnimatorSet second) {
        super();
        this.firstSet = first;
        this.secondSet = second;
        // The second set is dereferenced here, so both factories must pass a non-null set.
        second.addListener(new StartSecondListener(this));
    }

    public static PairAnimator scaleTo(View view, float scale, long duration) {
        // Integer division drops the remainder: a duration of 301 ms gives two 150 ms halves, so
        // the whole pulse runs 300 ms.
        long durationStep = duration / 2;
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

        //first scale
        AnimatorSet immediateSet = new AnimatorSet();
        immediateSet.setInterpolator(decelerateInterpolator);
        AnimatorSet deferredSet = new AnimatorSet();
        deferredSet.setInterpolator(decelerateInterpolator);

        // With one value per holder, each axis animates from the view's current scale to the
        // target.
        ObjectAnimator scaleUp =
                ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, scale));
        scaleUp.setDuration(durationStep);
        immediateSet.play(scaleUp);

        //second scale
        ObjectAnimator scaleDown =
                ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 1),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1));
        scaleDown.setDuration(durationStep);
        deferredSet.play(scaleDown);

        return new PairAnimator(immediateSet, deferredSet);  // an immediate and a deferred set
    }

    public static PairAnimator scaleAndRotate(View view, float scale, long duration, int rotations) {
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

        AnimatorSet firstSet = new AnimatorSet();
        firstSet.setInterpolator(decelerateInterpolator);
        AnimatorSet secondSet = new AnimatorSet();
        secondSet.setInterpolator(decelerateInterpolator);

        ObjectAnimator scaleAndRotate =
                ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, scale),
                        PropertyValuesHolder.ofFloat(View.ROTATION, rotations * 360f));
        scaleAndRotate.setDuration(duration);
        firstSet.play(scaleAndRotate);

        // The second set holds no animators, so starting it after the first set ends adds no
        // motion.
        return new PairAnimator(firstSet, secondSet);
    }

    public void setCompleteCallback(AnimationCallback callback) {
        this.completeCallback = callback;
    }

    public void notifyComplete(Animator animator) {
        // Does nothing unless setCompleteCallback was called with a non-null callback.
        if (this.completeCallback != null) {
            this.completeCallback.onComplete();
        }
    }

    public void startSecond(Animator animator) {
        if (this.secondSet != null) {
            this.secondSet.start();
        }
    }

    /**
     * Nothing runs until this is called, because the factories only build the sets.
     */
    public void start() {
        this.firstSet.addListener(new CompletionListener(this));
        this.firstSet.start();
    }
}
