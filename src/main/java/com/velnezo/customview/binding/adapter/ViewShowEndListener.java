package com.velnezo.customview.binding.adapter;

import android.animation.Animator;
import android.view.View;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

public final class ViewShowEndListener implements AnimatorEndListener {

  public final View view;

  public final long delay;

  public ViewShowEndListener(View view, long delay) {
    this.view = view;
    this.delay = delay;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ViewBindings.showAfterDelay(view, delay, animation);
  }
}
