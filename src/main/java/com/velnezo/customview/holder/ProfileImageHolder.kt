/*
 * Binds a profile avatar into an ImageView of a RecyclerView row. If the avatar file is already on
 * disk, Glide loads it into the view. Otherwise the file is downloaded and the row's position is
 * passed to notifyItemChanged, so the adapter rebinds the row and the rebind takes the disk path.
 */
package com.velnezo.customview.holder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sydeno.velnezo.network.media.ImageRepository
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.FileUrls
import java.io.File

open class ProfileImageHolder(view: View, val notifyItemChanged: (Int) -> Unit) :
    RecyclerView.ViewHolder(view) {

    private fun loadImage(view: ImageView, file: File) {
        val requestBuilder = Glide.with(view.context).load(Uri.fromFile(file))
        requestBuilder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide; the view stays invisible.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The view is shown only once a drawable is ready; returning false still lets
                // Glide set it on the view.
                view.visibility = View.VISIBLE
                return false
            }

        })
        requestBuilder.into(view)
    }

    // Shows the cached avatar, or downloads it and asks for this position to be rebound.
    fun bindProfileImage(imageView: ImageView, id: Int, type: Int) {
        // Hidden until a load succeeds.
        imageView.visibility = View.INVISIBLE
        // One cache file per id; type is used only for the download URL.
        val fileName = "profile$id.png"
        val file = ImageRepository.getInstance().getFile(fileName)
        if (file.exists()) {
            loadImage(imageView, file)
        } else {
            val url = FileUrls.getAvatarUrlWithType(imageView.context, id, type)
            val successSingleObserve =
                object : SuccessSingleObserver<File> {
                    override fun onSuccess(file: File) {
                        // The position is read when the download finishes; it is
                        // RecyclerView.NO_POSITION if the holder is no longer bound.
                        notifyItemChanged(getAdapterPosition())
                    }
                }
            val repository = ImageRepository.getInstance()
            // Downloads on the IO scheduler and delivers the result on the main thread, where the
            // adapter notification runs.
            repository.downloadFile(url, file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(successSingleObserve)
        }
    }
}
