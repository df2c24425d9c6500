/*
 * Gives Glide a Target<Drawable> that always asks for the fixed width and height passed in.
 * Lifecycle and placeholder hooks do nothing, so subclasses only supply onResourceReady and
 * onLoadFailed.
 */
package com.sydeno.velnezo.helper

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target

abstract class DrawableSizeTarget(
    private val width: Int,
    private val height: Int
) : Target<Drawable> {

    /**
     * No request is kept: setRequest drops its argument and this returns null, so each load into
     * this target finds no earlier request.
     */
    override fun getRequest(): Request? = null

    override fun onLoadCleared(drawable: Drawable?) {
    }

    override fun onLoadStarted(drawable: Drawable?) {
    }

    // Always reports the fixed size given to the constructor
    override fun getSize(cb: SizeReadyCallback) {
        cb.onSizeReady(width, height)
    }

    override fun removeCallback(cb: SizeReadyCallback) = Unit

    override fun setRequest(request: Request?) = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onDestroy() = Unit
}
