/*
 * A base for dialog view models. It offers a single confirm event, which close and dismiss both
 * fire. It also has click helpers that play a bounce animation on a view and make it unclickable
 * for 500 ms.
 */
package com.velnezo.dialog.base

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModel
import com.velnezo.customview.animation.DampedCosineInterpolator
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.R

open class BaseViewModel : ViewModel() {

  val confirmEvent = SingleLiveEvent<Void>()

  open fun fireConfirm() {
    confirmEvent.call()
  }

  private val handler = Handler(Looper.getMainLooper())

  fun disableClickTemporarily(myWidget: View?) {
    // A null view is ignored, in the same way as in bounceView.
    if (myWidget == null) return
    myWidget.isClickable = false
    // The view is made clickable again on the main looper after 500 ms. The runnable holds the
    // view until then.
    handler.postDelayed(EnableClickRunnable(myWidget), 500)
  }

  fun bounceView(view: View?) {
    if (view == null) return
    val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.bounce)
    val interpolator = DampedCosineInterpolator(0.2, 20.0)
    animation.setInterpolator(interpolator)
    view.startAnimation(animation)
  }

  private class EnableClickRunnable : Runnable {

    private val view: View

    constructor(view: View) {
      this.view = view
    }

    override fun run() {
      view.isClickable = true
    }
  }

  // the bindings' close and dismiss buttons close the dialog
  fun close() = fireConfirm()

  fun dismiss() = fireConfirm()
}
