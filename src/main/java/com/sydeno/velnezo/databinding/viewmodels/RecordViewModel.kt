/*
 * Drives a record screen: it sets the life cap, gets the record (from the server unless
 * preloaded), loads all categories, keeps those the record's questions use, fetches their images
 * and only then publishes the questions. The view reports prepared backgrounds through
 * onImagesReady. After that, proceed hands categories, record and backgrounds to the listener, by
 * itself after three seconds for a preloaded record. buyLifeWithCoins separately raises lifeRemain
 * by one through a coin purchase.
 */
package com.sydeno.velnezo.databinding.viewmodels

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.CategoryResult
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.RecordResult
import com.sydeno.velnezo.network.api.RecordRequest
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.media.ImageRepository
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.network.logging.EventLogger
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils
import java.util.ArrayList

class RecordViewModel(private val mainInterActionListener: MainInterActionListener, record: RecordResult,
                      val isPreloaded: Boolean) : BaseDetailViewModel() {
    /**
     * Life cap; falls back to 3 when the game config or its default section is null.
     */
    val maxLife: Int
    /**
     * Replaced only by a non-null list in onImagesReady; otherwise it stays empty and is still
     * passed to proceed.
     */
    private var backgrounds = ArrayList<Drawable>()
    /**
     * Filled by loadCategories; each call appends the server's list to what is already here.
     */
    private val categories = ArrayList<Category>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val recordResultLiveData: MutableLiveData<RecordResult> = MutableLiveData(record)
    val questionsLiveData: SingleLiveEvent<List<Questions>> = SingleLiveEvent()
    val noLifeSignal: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Bound to the creating thread's looper; the auto-next callback runs there, and cancelAutoNext
     * clears every pending callback on it.
     */
    private val handler = Handler()

    init {
        val config = GameConfigHelper.getInstance().config
        if (config != null) {
            val defaultConfig = config.defaultConfig
            if (defaultConfig != null) {
                maxLife = defaultConfig.getMaxRecordLife()
            } else {
                maxLife = 3
            }
        } else {
            maxLife = 3;
        }
        loadingLiveData.setValue(false)
        if (isPreloaded) {
            loadCategories()
        } else {
            CallServer.invokeApi.recordLap(false)
                    .retryWhen(RecordRequest())
                    .subscribe(object : ResponseCallback<BaseResponse<*>> {
                        // Questions are prepared on the server record before it is merged into the
                        // current value, and categories load only after that merge so filtering
                        // sees the server's questions.
                        override fun onValidResponse(baseResponse: BaseResponse<*>) {
                            (baseResponse.data as RecordResult).prepareQuestions()
                            recordResultLiveData.setValue(recordResultLiveData.value!!.updateFromServerResult(baseResponse.data as RecordResult))
                            loadCategories()
                        }
                    })
        }
    }

    fun buyLifeWithCoins(view: View) {
        EventLogger.log(Log(14))
        ViewUtils.animateClick(view)
        // A full life count ends here with no server call and no event.
        if (recordResultLiveData.value!!.lifeRemain == maxLife) {
            return
        }
        CallServer.invokeApi
                .useCoin(recordResultLiveData.value!!.coinPerLife, 2)
                .subscribe(object : ResponseCallback<BaseResponse<*>> {
                    override fun onValidResponse(response: BaseResponse<*>) {
                        val isBuyed = response.data as Boolean
                        if (isBuyed) {
                            coinUsageEvent.setValue(recordResultLiveData.value!!.coinPerLife)
                            // lifeRemain changes inside the same object, so the value is set again
                            // to make observers receive the update.
                            recordResultLiveData.value!!.lifeRemain += 1
                            recordResultLiveData.setValue(recordResultLiveData.value!!)
                        } else {
                            // A refused purchase signals the view instead of changing lives.
                            noLifeSignal.call()
                        }
                    }
                })
    }

    /**
     * Coin cost of the first help with that id; 0 when helps are null or none match.
     */
    fun getHelpCoin(recordResult: RecordResult, id: Int) =
            recordResult.questionHelps?.firstOrNull { it.id == id }?.coin ?: 0


    /**
     * Example: maxMistakes 2 with remainLife 2 or less gives 153; with remainLife 3 it gives 152.
     */
    fun getResultCode(maxMistakes: Int, remainLife: Int): Int {
        return if (maxMistakes >= remainLife) {
            153
        } else {
            152
        }
    }

    fun loadCategories() {
        CallServer.invokeApi
                .getAllCategories()
                .subscribe(object : SuccessSingleObserver<BaseResponse<CategoryResult>> {
                    override fun onSuccess(categoryResultResponse: BaseResponse<CategoryResult>) {
                        categories.addAll(categoryResultResponse.data.Categories)
                        filterCategoriesByQuestions()
                    }
                })
    }

    private fun filterCategoriesByQuestions() {
        val questionCategories = recordResultLiveData.value!!.questions.map { it.categoryId }

        // Example: question category ids [4, 4, 7] against categories 4, 5 and 7 keep 4 and 7, in
        // the categories' order.
        val filterdGames = ArrayList<Category>()
        for (category in categories) {
            if (category.Id in questionCategories) {
                filterdGames.add(category)
            }
        }
        // Fetching runs on the io scheduler; the returned URIs are ignored, and questions are
        // posted on the main thread only after the fetch succeeds.
        ImageRepository.getInstance().fetchCategoryImages(filterdGames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SuccessSingleObserver<Array<Uri>> {
                    override fun onSuccess(uris: Array<Uri>) {
                        questionsLiveData.setValue(recordResultLiveData.value!!.questions)
                    }
                })
    }

    fun onImagesReady(q: ArrayList<Drawable>?) {
        // Set true here once backgrounds arrive, whether or not the list is null.
        loadingLiveData.setValue(true)
        if (q!= null){
            backgrounds = q
        }
        // A preloaded record moves on by itself after three seconds
        if (isPreloaded)
        handler.postDelayed({ proceed(null) }, 3000)
    }

    fun cancelAutoNext(){
        handler.removeCallbacksAndMessages(null)
    }

    fun proceed(view:View?){
        if (view!= null) {
            ViewUtils.animateClick(view)
        }
        // Clears a pending auto-next so a click before the delay does not hand over a second time.
        cancelAutoNext()
        mainInterActionListener.showRecordGame(categories, recordResultLiveData.value, backgrounds)
    }
}
