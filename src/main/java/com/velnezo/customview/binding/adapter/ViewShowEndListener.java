/*
 * When an animator finishes, makes the held view visible and slides it back to its resting
 * vertical position.
 */
package com.velnezo.customview.binding.adapter;

import android.animation.Animator;
import android.view.View;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

public final class ViewShowEndListener implements AnimatorEndListener {

  public final View view;

  public final long duration;

  public ViewShowEndListener(View view, long duration) {
    this.view = view;
    this.duration = duration;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Visibility is set first so the slide back to translationY 0 can be seen; the view's animator
    // starts on its own and runs for the stored duration.
    this.view.setVisibility(View.VISIBLE);
    this.view.animate().translationY(0).setDuration(this.duration);
  }
}
