/*
 * Static entry point, callable from Java through @JvmStatic, that passes a view and an optional
 * refresh event on to ViewUtils.setRefreshEvent.
 */
package com.velnezo.customview.views

import android.view.View
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils

class ViewRefresher {
    companion object {
        @JvmStatic
        fun refresh(view: View, event: SingleLiveEvent<Void>?) {
            ViewUtils.setRefreshEvent(view, event)
        }
    }
}
