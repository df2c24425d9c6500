/*
 * Chains a PairAnimator's two sets: start() attaches this listener to the first set, and its end
 * calls startSecond with the ended animator.
 */
package com.velnezo.customview.animation;

import android.animation.Animator;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

public final class CompletionListener implements AnimatorEndListener {
    public final PairAnimator animator;

    public CompletionListener(PairAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator endedAnimator) {
        animator.startSecond(endedAnimator);
    }
}
