/*
 * Holds shared state and one-shot UI events for screen view models to inherit. Each
 * SingleLiveEvent is created lazily on first access. Methods such as revealView, animateView,
 * hideView and close first act on a passed View, then fire an event for the observing screen to
 * handle. The progress and reward LiveData hold values for binding, and a main-looper Handler
 * schedules delayed view changes.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sydeno.velnezo.R
import com.sydeno.velnezo.models.Reward
import com.sydeno.velnezo.utils.ViewUtils
import com.velnezo.customview.animation.DampedCosineInterpolator
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.defaultClick
import com.velnezo.customview.glide.showBonusAnimation

open class BaseViewModel(val initialValue: Int = 0) : ViewModel() {

    /**
     * Because these fields are lazy, an event object exists only after something reads or calls
     * it.
     */
    val refreshEvent by lazy { SingleLiveEvent<Void>() }
    val hideEvent by lazy { SingleLiveEvent<Void>() }
    val dismissEvent by lazy { SingleLiveEvent<Void>() }
    val closeEvent by lazy { SingleLiveEvent<Void>() }
    val dialogEvent by lazy { SingleLiveEvent<Void>() }
    val clickEvent by lazy { SingleLiveEvent<Void>() }
    val hideKeyboardEvent by lazy { SingleLiveEvent<Void>() }
    val hideSystemUiEvent by lazy { SingleLiveEvent<Void>() }
    val showLoadingEvent by lazy { SingleLiveEvent<Void>() }
    val hideLoadingEvent by lazy { SingleLiveEvent<Void>() }

    private val loading by lazy { MutableLiveData<Boolean>().apply { value = true } }
    val flags = 63
    /**
     * With callServer true, the view is hidden first (which also fires hideEvent), then animated,
     * and dismissEvent is sent through ViewUtils.runOnMainThread. Otherwise dismissEvent fires at
     * once.
     */
    fun revealView(view: View, callServer: Boolean) {
        if (callServer) {
            hideView(view)
            view.showBonusAnimation()
            ViewUtils.runOnMainThread { dismissEvent.call() }
        } else {
            dismissEvent.call()
        }
    }

    /**
     * A null view does nothing. Otherwise the shake animation runs with a damped cosine
     * interpolator, and then hideEvent fires.
     */
    fun animateView(view: View?) {
        view?.let {
            val shakeAnimation = AnimationUtils.loadAnimation(view.context, R.anim.shake)
            val dampedCosineInterpolator = DampedCosineInterpolator(0.2, 20.0)
            shakeAnimation.interpolator = dampedCosineInterpolator
            view.startAnimation(shakeAnimation)
            hideEvent.call()
        }
    }

    fun hideView(view: View?) {
        view?.let {
            hideEvent.call()
            ViewUtils.hide(view)
        }
    }

    /**
     * Blocks repeat taps by clearing clickable now; a runnable posted to the main-looper handler
     * sets it back after 500 ms.
     */
    fun disableClickTemporarily(view: View?) {
        view?.let {
            view.isClickable = false
            mainHandler.postDelayed({ view.isClickable = true }, 500)
        }
    }

    val progress by lazy { MutableLiveData<Int>().apply { value = 0 } }

    /**
     * Posts to the main looper, so delayed view changes run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun resetProgress(max: Int?) {
        progress.value = 0
    }

    val rewardLiveData: MutableLiveData<Reward> by lazy { MutableLiveData<Reward>() }

    fun showReward(showReward: Reward) {
        rewardLiveData.value = showReward
    }

    fun close(view: View) {
        view.defaultClick()
        closeEvent.call()
    }

    // Coins spent on the screen (the header takes them off the shown total)
    val coinUsageEvent by lazy { SingleLiveEvent<Int>() }
}
