/*
 * Maps animation progress f to 1 − e^(−f/decay)·cos(frequency·f): it starts at 0 and swings around
 * 1 with shrinking swings.
 */
package com.velnezo.customview.animation

import android.view.animation.Interpolator
import kotlin.math.E
import kotlin.math.cos
import kotlin.math.pow

class DampedCosineInterpolator(private val decay: Double, private val frequency: Double) :
    Interpolator {
    override fun getInterpolation(f: Float): Float {
        return (-1.0 * E.pow(-f / decay) * cos(frequency * f) + 1).toFloat()
    }
}
