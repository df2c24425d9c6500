package com.velnezo.customview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

public class ScaleAnimator {
    private int shrinkDuration = 1000, growDuration = 1000, shrinkDelay = 1000, growDelay = 0;
    private AnimatorEndListener shrinkEndListener, growEndListener;
    private ObjectAnimator shrinkAnimator, growAnimator;
    private View view;

    public static class Builder {
        private int shrinkDuration = 1000, growDuration = 1000, shrinkDelay = 1000, growDelay = 1000;
        private AnimatorEndListener shrinkEndListener, growEndListener;
        private View view;

        public Builder(View view) {
            this.view = view;
        }

        public ScaleAnimator build() {
            ScaleAnimator scaleAnimator = new ScaleAnimator(view);
            scaleAnimator.shrinkDelay = shrinkDelay;
            scaleAnimator.shrinkEndListener = shrinkEndListener;
            scaleAnimator.shrinkDuration = shrinkDuration;
            scaleAnimator.growDelay = growDelay;
            scaleAnimator.growDuration = growDuration;
            scaleAnimator.growEndListener = growEndListener;

            return scaleAnimator;
        }

        public Builder setShrinkEndListener (AnimatorEndListener shrinkEndListener) {
            this.shrinkEndListener = shrinkEndListener;
            return this;
        }

        public Builder setShrinkDelay (int shrinkDelay) {
            this.shrinkDelay = shrinkDelay;
            return this;
        }

        public Builder setShrinkDuration (int shrinkDuration) {
            this.shrinkDuration = shrinkDuration;
            return this;
        }

        public Builder setGrowEndListener (AnimatorEndListener growEndListener) {
            this.growEndListener = growEndListener;
            return this;
        }

        public Builder setGrowDuration (int growDuration) {
            this.growDuration = growDuration;
            return this;
        }
    }

    // Shrinks the view horizontally to zero, then grows it back once the shrink ends.
    private ScaleAnimator (View view) {
        this.view = view;
        shrinkAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        growAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        shrinkAnimator.addListener(new ShrinkEndListener(this));
        growAnimator.addListener(new LayerResetListener(this, view));
    }

    public void start () {
        shrinkAnimator.setDuration(shrinkDuration);
        growAnimator.setDuration(growDuration);
        shrinkAnimator.setStartDelay(shrinkDelay);
        growAnimator.setStartDelay(growDelay);
        shrinkAnimator.start();
    }

    public void onShrinkEnd (Animator animation) {
        if (shrinkEndListener != null) {
            shrinkEndListener.onAnimationEnd(animation);
        }
        growAnimator.start();
    }

    public void onGrowEnd (View view, Animator animation) {
        if (growEndListener != null) {
            growEndListener.onAnimationEnd(animation);
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

}
