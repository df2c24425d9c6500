/*
 * Extension helpers for views and calendars, plus an object that lets Java call them. The position
 * helpers add up offsets along the parent chain. The day difference counts the whole years between
 * two calendars. A default click turns clicking off for 500 ms, starts a bounce animation, then
 * fires an optional event. Each method of the object calls one extension and adds no logic of its
 * own.
 */
package com.velnezo.customview.glide

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.ContentFrameLayout
import com.velnezo.customview.R
import com.velnezo.customview.animation.DampedCosineInterpolator
import com.velnezo.customview.binding.SingleLiveEvent
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Adds the x of each ancestor until it reaches a ContentFrameLayout, whose own x ends the sum; the
 * chain must reach one, because each parent is cast to View.
 */
val View.absoluteX: Float
    get() {
        return when (this) {
            is ContentFrameLayout -> x
            else -> x + (parent as View).absoluteX
        }
    }

val View.absoluteY: Float
    get() {
        return when (this) {
            is ContentFrameLayout -> y
            else -> y + (parent as View).absoluteY
        }
    }

/**
 * Adds the days of each whole year between the two calendars to the later one's day-of-year. Day 5
 * after a leap year against day 365 of that year gives 5 + 366 - 365 = 6; the result is positive
 * when this calendar is later.
 */
fun Calendar.dayDiffrence(calender: Calendar): Int {
    val yearDiff = yearDiffrence(calender)
    var diff1 = get(Calendar.DAY_OF_YEAR)
    var diff2 = calender.get(Calendar.DAY_OF_YEAR)
    when {
        yearDiff > 0 -> diff1 += (calender.get(Calendar.YEAR) until get(Calendar.YEAR)).sumOf { if (GregorianCalendar().isLeapYear(it)) 366 else 365 }
        yearDiff < 0 -> diff2 += (get(Calendar.YEAR) until calender.get(Calendar.YEAR)).sumOf { if (GregorianCalendar().isLeapYear(it)) 366 else 365 }
    }
    return diff1 - diff2
}

fun Calendar.yearDiffrence(calender: Calendar): Int = get(Calendar.YEAR) - calender.get(Calendar.YEAR)

fun View.preventDoubleClick() {
    isClickable = false
    // Handler() binds to the calling thread's looper, so this must be called on a looper thread.
    Handler().postDelayed({ isClickable = true }, 500)
}

fun View.showBonusAnimation() {
    val animation = AnimationUtils.loadAnimation(context, R.anim.bounce)
    val interpolator = DampedCosineInterpolator(0.2, 20.0)
    animation.interpolator = interpolator
    startAnimation(animation)
}

fun View.defaultClick(callback: SingleLiveEvent<Void>? = null) {
    preventDoubleClick()
    showBonusAnimation()
    // The event fires only after clicking is turned off and the animation has started, so a tap
    // within 500 ms finds the view not clickable.
    callback?.call()
}

fun Int.toPixelFloat(context: Context): Float {
    // Calls the ViewUtils in another package, context first, not the object below.
    return com.sydeno.velnezo.utils.ViewUtils.dpToPx(context, this.toFloat())
}

fun Int.toPixelInt(context: Context): Int {
    return com.sydeno.velnezo.utils.ViewUtils.dpToPx(context, this)
}

// The helpers that callers reach as ViewUtils.x(..)
object ViewUtils {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dp.toPixelInt(context)

    @JvmStatic
    fun dpToPxFloat(dp: Int, context: Context): Float = dp.toPixelFloat(context)

    @JvmStatic
    fun setRefreshEvent(view: View, event: SingleLiveEvent<Void>?) = view.defaultClick(event)

    @JvmStatic
    fun animateClick(view: View) = view.defaultClick()

    @JvmStatic
    fun animateImageClick(view: View) = view.showBonusAnimation()

    @JvmStatic
    fun playClickEffect(view: View) = view.defaultClick()

    @JvmStatic
    fun defaultClick(view: View) = view.defaultClick()

    @JvmStatic
    fun preventDoubleClick(view: View) = view.preventDoubleClick()

    @JvmStatic
    fun getAbsoluteX(view: View): Float = view.absoluteX

    @JvmStatic
    fun getAbsoluteY(view: View): Float = view.absoluteY

    @JvmStatic
    fun daysBetween(first: Calendar, second: Calendar): Int = first.dayDiffrence(second)
}
