/*
 * A LinearLayout that inflates the fullscreen loading layout into itself when it is constructed.
 */
package com.velnezo.customview.loading

import android.content.Context
import android.widget.LinearLayout
import com.velnezo.customview.R

class FullscreenLoadingView(context: Context) : LinearLayout(context){
    init {
        inflate(context, R.layout.fullscreen_loading, this)
    }
}
