/*
 * Attached to a ScaleAnimator's grow animation, this listener hands the ended animator and the
 * captured view to onGrowEnd, which notifies any grow listener and sets the view's hardware layer.
 */
package com.velnezo.customview.animation;

import android.animation.Animator;
import android.view.View;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

public final class LayerResetListener implements AnimatorEndListener {
    public final ScaleAnimator owner;
    public final View view;

    public LayerResetListener(ScaleAnimator owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.onGrowEnd(view, animator);
    }
}
