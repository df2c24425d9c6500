/*
 * Collapses one view horizontally and then expands it again. The shrink animator takes scaleX from
 * 1 to 0. When it ends, ShrinkEndListener calls onShrinkEnd, which notifies the optional shrink
 * listener and then starts the grow animator from 0 back to 1. The grow end goes through
 * LayerResetListener to onGrowEnd. Instances come only from Builder because the constructor is
 * private, and durations and delays are applied in start(), not at build time.
 */
package com.velnezo.customview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

public class ScaleAnimator {
    private ObjectAnimator shrinkAnimator;
    private ObjectAnimator growAnimator;
    private AnimatorEndListener shrinkEndListener;
    /**
     * build() overwrites these four defaults for every instance.
     */
    private int shrinkDuration = 1000;
    private int growDuration = 1000;
    private int shrinkDelay = 1000;
    private int growDelay = 0;
    private View view;
    private AnimatorEndListener growEndListener;

    public static class Builder {
        private AnimatorEndListener shrinkEndListener;
        private AnimatorEndListener growEndListener;
        private View view;
        private int shrinkDuration = 1000;
        private int growDuration = 1000;
        private int shrinkDelay = 1000;
        /**
         * The Builder has no grow-delay setter, so every built instance waits 1000 ms before
         * growing.
         */
        private int growDelay = 1000;

        public Builder(View view) {
            this.view = view;
        }

        /**
         * Builds the animators and sets the view's hardware layer immediately, through the
         * constructor, before start() is called.
         */
        public ScaleAnimator build() {
            ScaleAnimator animator = new ScaleAnimator(this.view);
            animator.shrinkDelay = this.shrinkDelay;
            animator.shrinkEndListener = this.shrinkEndListener;
            animator.shrinkDuration = this.shrinkDuration;
            animator.growDelay = this.growDelay;
            animator.growDuration = this.growDuration;
            animator.growEndListener = this.growEndListener;
            return animator;
        }

        public Builder setShrinkEndListener(AnimatorEndListener listener) {
            this.shrinkEndListener = listener;
            return this;
        }

        public Builder setShrinkDelay(int delay) {
            this.shrinkDelay = delay;
            return this;
        }

        public Builder setShrinkDuration(int duration) {
            this.shrinkDuration = duration;
            return this;
        }

        public Builder setGrowEndListener(AnimatorEndListener listener) {
            this.growEndListener = listener;
            return this;
        }

        public Builder setGrowDuration(int duration) {
            this.growDuration = duration;
            return this;
        }
    }

    public void onShrinkEnd(Animator animation) {
        if (this.shrinkEndListener != null) {
            this.shrinkEndListener.onAnimationEnd(animation);
        }

        // Grow starts only after the shrink listener returns, and then still waits growDelay.
        this.growAnimator.start();
    }

    public void onGrowEnd(View view, Animator animation) {
        if (this.growEndListener != null) {
            this.growEndListener.onAnimationEnd(animation);
        }

        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * With the built defaults, the view waits 1000 ms, collapses over 1000 ms, stays at scaleX 0
     * for 1000 ms and grows back over 1000 ms, so it ends 4000 ms after start().
     */
    public void start() {
        this.shrinkAnimator.setDuration(this.shrinkDuration);
        this.growAnimator.setDuration(this.growDuration);

        this.shrinkAnimator.setStartDelay(this.shrinkDelay);
        this.growAnimator.setStartDelay(this.growDelay);

        this.shrinkAnimator.start();
    }

    private ScaleAnimator(View view) {
        super();

        this.view = view;
        // Explicit start and end values make each run begin at scaleX 1, whatever the view's
        // current scale. The "scaleX" property is set by name.
        this.shrinkAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1f, 0f});
        this.growAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0f, 1f});

        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // These two listeners form the chain from shrink end to grow start to grow end.
        this.shrinkAnimator.addListener(new ShrinkEndListener(this));
        this.growAnimator.addListener(new LayerResetListener(this, view));
    }
}
