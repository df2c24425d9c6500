/*
 * Static empty counterparts of AnimatorEndListener's start, cancel and repeat defaults. Each takes
 * the listener as an explicit first parameter and ignores both arguments.
 */
package com.sydeno.velnezo.utils.listeners;

import android.animation.Animator;

public final class AnimatorEndListenerDefaults {

    public static void $default$onAnimationStart(final AnimatorEndListener _this, final Animator animator) {

    }

    public static void $default$onAnimationCancel(final AnimatorEndListener _this, final Animator animator) {

    }

    public static void $default$onAnimationRepeat(final AnimatorEndListener _this, final Animator animator) {

    }
}
