/*
 * Fetches a media list from the server, keeps it in a single shared instance, and starts one image
 * or audio load per entry. The response callback stores the list. Each load's success or error
 * handler then reports progress to the caller's callback as the list size, a shared completion
 * counter and the resulting Uri, or null on failure. The find methods search the stored list and
 * return null until a valid response has been stored.
 */
package com.sydeno.velnezo.network.media

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.net.Uri
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Media
import com.sydeno.velnezo.models.MediaResult
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import kotlin.jvm.internal.Ref

class MediaRepository {
    companion object {
        private var instance : MediaRepository? =  null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance() : MediaRepository {
            if (MediaRepository.instance == null)
                MediaRepository.instance = MediaRepository()

            return MediaRepository.instance!!
        }
    }

    /**
     * Stays null until a valid response carries a non-null list, and is replaced by each later
     * one.
     */
    private var mediaList: List<Media>? = null


    /**
     * The callback receives the list size, the number of loads finished before this one, and the
     * loaded Uri or null.
     */
    fun fetchMedia(callback: (Int, Int, Uri?) -> Void?) {
        CallServer.invokeApi.getImages().subscribe(MediaListCallback(callback))
    }

    fun prefetch(context: Context) {
        ImageRepository.getInstance().clear(context,false)
    }

    /**
     * Returns null both when no list is stored yet and when no entry has this id.
     */
    fun findById(id: Int): Media? {
        return mediaList?.firstOrNull { media ->  media.id == id }
    }

    fun findThumbnail(): Media? {
        return mediaList?.firstOrNull { media -> media.id == 30 }
    }

    fun findPlaceholder(): Media? {
        return mediaList?.firstOrNull { media -> media.id == 31 }
    }

    inner class MediaListCallback(private val callback: (Int, Int, Uri?) -> Void?) : ResponseCallback<BaseResponse<*>> {

        override fun onValidResponse(it: BaseResponse<*>) {
            // A response without a list keeps any earlier list and triggers no callbacks.
            if ((it.data as MediaResult).mediaList == null) {
                return
            }
            mediaList = (it.data as MediaResult).mediaList
            // Counts finished loads, successful or failed
            val index = Ref.IntRef()

            index.element = 0

            // All loads share one counter, so with three entries the callback sees 0, 1 and 2 in
            // finish order, not list order.
            mediaList!!.forEach { media ->
                if (media.type == 9)
                    // Type 9 entries go through getAudio and the thumbnail handlers, and every
                    // other type goes through getImage.
                    ImageRepository.getInstance().getAudio(media)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(ThumbnailErrorConsumer(index))
                        .subscribe(ThumbnailUriObserver(index))
                else
                    ImageRepository.getInstance().getImage(media)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(MediaErrorConsumer(index))
                        .subscribe(MediaUriObserver(index))
            }
        }

        inner class ThumbnailUriObserver(private val index: Ref.IntRef): SuccessSingleObserver<Uri> {
            override fun onSuccess(it: Uri) {
                // The post-increment passes the count from before this load. Handlers run on the
                // main thread, so the increments happen one after another.
                callback.invoke(mediaList!!.size, index.element++ , it)
            }
        }

        inner class ThumbnailErrorConsumer(private val index: Ref.IntRef): Consumer<Throwable> {
            override fun accept(it: Throwable) {
                // A failure reports a null Uri but still advances the counter, so failed loads are
                // counted toward the list size too.
                callback.invoke(mediaList!!.size,index.element++, null)
            }

        }

        inner class MediaUriObserver(private val index: Ref.IntRef): SuccessSingleObserver<Uri> {
            override fun onSuccess(it: Uri) {
                callback.invoke(mediaList!!.size,index.element++, it)
            }
        }

        inner class MediaErrorConsumer(private val index: Ref.IntRef): Consumer<Throwable> {
            override fun accept(it: Throwable) {
                callback.invoke(mediaList!!.size,index.element++, null)
            }

        }
    }
}
