/*
 * Shows a view with a bounce animation and reports visibility changes to the held callback.
 * Showing hides the view, starts the animation, then calls onShow later; hiding only calls onHide.
 */
package com.sydeno.velnezo.binding.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.BaseObservable;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.callback.VisibilityCallback;
import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.customview.animation.DampedCosineInterpolator;

public abstract class AnimatedViewModelBase<T extends VisibilityCallback> extends BaseObservable {
    /**
     * This is never assigned here, so it must be set before any method runs.
     */
    T viewModel;

    public void setVisibleAnimated(View v, boolean set) {

        if (set) {

            hideView(v);
            playEnterAnimation(v);
            // onShow is deferred, so it comes after the onHide calls made in hideView and
            // playEnterAnimation.
            ViewUtils.runDelayed(() -> viewModel.onShow());

        } else {
            viewModel.onHide();
        }
    }

    public void hideView(View view) {

        viewModel.onHide();
        ViewUtils.setGone(view);
    }

    void playEnterAnimation(View v) {
        Animation anim = AnimationUtils.loadAnimation(v.getContext(), R.anim.bounce_enter);
        anim.setInterpolator(new DampedCosineInterpolator(0.2, 20.0));
        v.startAnimation(anim);
        viewModel.onHide();
    }

}
