/*
 * Reduces Animation.AnimationListener to one required onAnimationEnd, so it can be a lambda; start
 * and repeat do nothing by default.
 */
package com.sydeno.velnezo.utils.listeners;

import android.view.animation.Animation;

public interface AnimationEndListener extends Animation.AnimationListener {

    @Override
    void onAnimationEnd(Animation animation);

    @Override
    default void onAnimationRepeat(Animation animation) {

    }

    @Override
    default void onAnimationStart(Animation animation) {

    }
}
