/*
 * Static empty counterparts of AnimationEndListener's start and repeat defaults, each taking the
 * listener as an explicit first argument.
 */
package com.sydeno.velnezo.utils.listeners;

import android.view.animation.Animation;

public final class AnimationEndListenerDefaults {

    public static void $default$onAnimationStart(final AnimationEndListener _this, final Animation animation) {

    }

    public static void $default$onAnimationRepeat(final AnimationEndListener _this, final Animation animation) {

    }
}
