/*
 * Pairs an on-screen view with description and title text or an optional customView value, and
 * measures the view's larger side and on-screen center each time they are read.
 */
package com.sydeno.velnezo.models

import android.view.View

class WalkThroughItem(
    val view: View,
    val description: String = "",
    val title: String = "",
    val customView: Int? = null
) {


    constructor(view: View, customView: Int?) : this(view, "", "", customView)

    constructor(view: View, description: String, title: String) : this(view, description, title, null)

    /**
     * Computed on each read, so it reflects the view's size at that moment, e.g. 200 by 80 gives
     * 200.
     */
    val maxBound: Int
        get() = getViewMaxBound(view)

    val viewPisition: ViewPosition
        get() = getViewPosition(view)

    companion object {

        fun getViewMaxBound(view: View): Int {
            if (view.width > view.height) {
                return view.width
            } else {
                return view.height
            }
        }

        // Center of the view in screen coordinates
        fun getViewPosition(view: View): ViewPosition {
            // Halves use integer division: a view 51 wide at screen x 100 gives center x 125.
            var subCenterX = view.width / 2
            var subCenterY = view.height / 2
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val positionLeft = location[0]
            val positionTop = location[1]
            val x = positionLeft + subCenterX
            val y = positionTop + subCenterY
            return ViewPosition(x.toFloat(), y.toFloat())
        }
    }
}
