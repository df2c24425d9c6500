package com.velnezo.customview.binding.adapter;

import android.animation.Animator;
import android.view.View;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

// The twin of ViewShowEndListener: once the view has been moved out, it stays hidden
public final class ViewHideEndListener implements AnimatorEndListener {

  public final View view;

  public final long duration;

  public ViewHideEndListener(View view, long duration) {
    this.view = view;
    this.duration = duration;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.view.setVisibility(View.INVISIBLE);
  }
}
