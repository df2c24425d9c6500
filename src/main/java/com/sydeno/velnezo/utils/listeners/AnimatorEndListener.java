/*
 * Reduces Animator.AnimatorListener to one required onAnimationEnd, usable as a lambda. Start,
 * cancel and repeat do nothing, and Animator still calls end after a cancel.
 */
package com.sydeno.velnezo.utils.listeners;

import android.animation.Animator;

public interface AnimatorEndListener extends Animator.AnimatorListener {

    @Override
    default void onAnimationStart(Animator animator) {

    }

    @Override
    default void onAnimationCancel(Animator animator) {

    }

    @Override
    default void onAnimationRepeat(Animator animator) {

    }

    @Override
    void onAnimationEnd(Animator animator);

}
