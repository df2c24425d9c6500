/*
 * Feeds Glide drawable load results into an Rx subject. Each successful load raises the shared
 * counter and emits the new count. A failure clears the shared success flag and errors the
 * subject. Both callbacks return false, so Glide still runs the target's own handling.
 */
package com.sydeno.velnezo.fragments

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class DrawableLoadListener internal constructor(private val success: AtomicBoolean, private val emitter: Subject<Int>, private val count: AtomicInteger) :
    RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, viewModel: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

        success.set(false)
        // A null GlideException is replaced by a plain Exception, because onError needs a non-null
        // throwable.
        emitter.onError(e ?: Exception())

        return false
    }

    override fun onResourceReady(resource: Drawable, viewModel: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {

        count.set(count.get() + 1)

        emitter.onNext(count.get())

        return false
    }

}
