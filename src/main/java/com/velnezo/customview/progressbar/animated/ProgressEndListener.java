/*
 * Animation-end callback that completes a decreasing progress change on an AnimatedProgressBar.
 */
package com.velnezo.customview.progressbar.animated;

import android.view.animation.Animation;

import com.sydeno.velnezo.utils.listeners.AnimationEndListener;

public final class ProgressEndListener implements AnimationEndListener {

  public final AnimatedProgressBar progressBar;

  public final int progress;

  public ProgressEndListener(AnimatedProgressBar progressBar, int progress) {
    this.progressBar = progressBar;
    this.progress = progress;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Runs when the fill-to-maximum animation ends: it resets the bar to 0 and animates up to the
    // stored target progress.
    progressBar.resetAndSetProgress(progress, animation);
  }
}
