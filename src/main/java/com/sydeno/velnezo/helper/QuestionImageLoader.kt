/*
 * Loads each question's image through Glide, sized from the screen, and gathers the drawables into
 * one array in question order. loadQuestionImages wraps an ImageListSource, which, for every
 * question, builds a URL carrying a ticket header, starts loadDrawable, retries failures through
 * RetryWithDelay and hands the outcome to an ImageObserver. Each observer writes its own slot and
 * advances a shared counter. The observer whose result brings that counter to the list size emits
 * the whole array, with null in any slot whose image failed.
 */
package com.sydeno.velnezo.helper

import android.accounts.NetworkErrorException
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.sydeno.velnezo.R
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.network.api.RetryWithDelay
import com.sydeno.velnezo.utils.Logger
import com.sydeno.velnezo.utils.ViewUtils
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.FileUrls
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

class QuestionImageLoader(activity: Activity) {

    /**
     * Target height and width for every drawable, computed once when the instance is created.
     */
    private var imageHeight: Int = 0
    private var screenWidth: Int = 0

    init {
        initDimensions(activity)
    }

    private fun initDimensions(activity: Activity) {
        //Size of question image views
        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        // Width is the display width less 40dp, and height is 0.326 of the display height,
        // truncated. For example, a 1920px-tall display gives 1920 × 0.326 = 625.92, stored as
        // 625.
        screenWidth = displaymetrics.widthPixels - ViewUtils.dpToPx(activity, 40)
        imageHeight = (displaymetrics.heightPixels * 0.326).toInt()
    }

    private fun loadDrawable(
        context: Context,
        request: GlideUrl?,
        questionId: Long
    ): Single<Drawable> {

        // Emits the drawable once when it is ready. A failed load errors with
        // NetworkErrorException and logs the question id, which gives retryWhen something to
        // retry. Glide's into must be called on the main thread, so both subscription and delivery
        // run there.
        return Single.create { emitter: SingleEmitter<Drawable> ->
            Glide.with(context).load(request)
                .apply(buildRequestOptions())
                .into(
                    object : DrawableSizeTarget(
                        screenWidth,
                        imageHeight
                    ) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            emitter.onSuccess(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            emitter.onError(NetworkErrorException())
                            Logger.log("Load_Image_Question", questionId.toString())
                        }
                    }) }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both the placeholder and the error image are the default question image. The disk cache is
     * skipped, so every load goes to the server.
     */
    private fun buildRequestOptions(): RequestOptions {
        return RequestOptions()
            .error(R.drawable.default_question_image)
            .placeholder(R.drawable.default_question_image).diskCacheStrategy(
                DiskCacheStrategy.NONE
            )
    }

    companion object {
        /**
         * Only the first activity passed to getInstance sets the dimensions; later activity
         * arguments are ignored. The instance keeps just the computed sizes, not the activity.
         */
        private var instance: QuestionImageLoader? = null

        fun createRequestOptions(): RequestOptions {
            return RequestOptions()
                .error(R.drawable.default_question_image)
                .placeholder(R.drawable.default_question_image).diskCacheStrategy(
                    DiskCacheStrategy.NONE
                )
        }

        fun getInstance(activity: Activity): QuestionImageLoader {
            if (instance == null) {
                instance = QuestionImageLoader(activity)
            }
            return instance!!
        }

        fun createGlideRequest(
            context: Context,
            questions: Questions
        ): GlideUrl {
            // The same full ticket is used to build the file URL and is also sent as the "ticket"
            // header on the request.
            val ticket = SettingProvider.getFullTicket(context)
            val imageURL =
                FileUrls.getQuestionFileUrl(
                    ticket,
                    questions.id.toLong()
                )
            val lazyHeaders = LazyHeaders.Builder()
            lazyHeaders.addHeader("ticket", ticket)
            val headers = lazyHeaders.build()
            return GlideUrl(imageURL, headers)
        }
    }

    fun loadQuestionImages(
        context: Context,
        questionsList: List<Questions>
    ): Single<Array<Drawable?>> {
        // One slot per question at the same index, so the result keeps list order no matter which
        // load finishes first; the counter tracks how many loads have finished.
        val drawables = arrayOfNulls<Drawable>(questionsList.size)
        val counter = AtomicInteger(0)
        return Single.create(
            ImageListSource(
                questionsList,
                this,
                context,
                drawables,
                counter
            )
        )
    }

    private class ImageListSource : SingleOnSubscribe<Array<Drawable?>> {
        constructor(
            questionsList: List<Questions>,
            getInstance: QuestionImageLoader,
            context: Context,
            drawables: Array<Drawable?>,
            counter: AtomicInteger
        ) {
            questions = questionsList
            loader = getInstance
            this.context = context
            this.drawables = drawables
            this.counter = counter
        }

        private val loader: QuestionImageLoader
        private val questions: List<Questions>
        private val context: Context
        private val drawables: Array<Drawable?>
        private val counter: AtomicInteger
        /**
         * All loads are started here without waiting on each other, so they finish in any order.
         * Each observer gets its index i, and that index decides which slot it fills.
         */
        override fun subscribe(emitter: SingleEmitter<Array<Drawable?>>) {
            for (i in 0 until questions.size) {
                val question = questions[i]
                val glideUrl =
                    createGlideRequest(
                        context,
                        question
                    )
                loader.loadDrawable(
                    context,
                    glideUrl,
                    question.id.toLong()
                )
                    .retryWhen(
                        RetryWithDelay(
                            3,
                            700
                        )
                    ).subscribe(
                        ImageObserver(
                            this,
                            i,
                            emitter
                        )
                    )
            }
        }

        private class ImageObserver : SuccessSingleObserver<Drawable> {
            constructor(
                arrayImageStream: ImageListSource,
                index: Int,
                emitter: SingleEmitter<Array<Drawable?>>
            ) {
                this.arrayImageStream = arrayImageStream
                this.index = index
                this.emitter = emitter
            }

            /**
             * A load that still fails after retries leaves a null in its slot but still counts as
             * finished, so one bad image cannot hold back the combined result. With 3 questions
             * and the counter at 2, toLoad is 3, which equals the size, so the array is emitted.
             */
            override fun onError(t: Throwable) {
                arrayImageStream.drawables[index] = null
                val toLoad = arrayImageStream.counter.get() + 1
                if (toLoad == arrayImageStream.questions.size) {
                    emitter.onSuccess(arrayImageStream.drawables)
                } else {
                    arrayImageStream.counter.set(toLoad)
                }
            }

            /**
             * Follows the same counting as onError, only it stores the drawable; the last
             * finishing load emits the array instead of raising the counter.
             */
            override fun onSuccess(t: Drawable) {
                arrayImageStream.drawables[index] = t
                val toLoad = arrayImageStream.counter.get() + 1
                if (toLoad == arrayImageStream.questions.size) {
                    emitter.onSuccess(arrayImageStream.drawables)
                } else {
                    arrayImageStream.counter.set(toLoad)
                }
            }

            /**
             * The back reference gives access to the shared array, counter and question count;
             * index is this observer's slot, and emitter receives the combined array.
             */
            val arrayImageStream: ImageListSource
            val index: Int
            val emitter: SingleEmitter<Array<Drawable?>>
        }
    }
}
