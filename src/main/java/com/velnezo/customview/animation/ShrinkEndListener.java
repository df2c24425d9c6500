/*
 * Relays an animator's end event to the ScaleAnimator supplied at construction, handing it the
 * Animator that ended.
 */
package com.velnezo.customview.animation;

import android.animation.Animator;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

public final class ShrinkEndListener implements AnimatorEndListener {
    /**
     * Set once and never reassigned, so every end event reaches this instance.
     */
    public final ScaleAnimator owner;

    public ShrinkEndListener(ScaleAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.onShrinkEnd(animator);
    }
}
