/*
 * Drives the record-mode screen. On every resume it fetches the player's record score data and the
 * total-period record ranking, fills the rank adapter, and posts the current user's index in that
 * ranking as a one-shot event. startRecord begins a run: a submitting flag blocks repeated taps,
 * the remaining lives are checked, AuthSignalChecker is asked for permission, and then a record
 * lap is requested and its result is passed to the main interaction listener. Each loading flag
 * starts true and is cleared only by its own valid response.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.adapters.RankUserAdapter
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.RecordResult
import com.sydeno.velnezo.models.RecordScoreData
import com.sydeno.velnezo.models.VelnezoRankUser
import com.sydeno.velnezo.models.VelnezoRankUserList
import com.sydeno.velnezo.network.api.RecordRequest
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.network.signal.AuthSignalChecker
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.GameTypes.PlayMode
import com.sydeno.velnezo.utils.GameTypes.RankPeriod
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.ViewUtils
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.defaultClick
import io.reactivex.android.schedulers.AndroidSchedulers

class RecordFragmentViewModel(
    private val mainInterActionListener: MainInterActionListener,
    private val settingProvider: SettingProvider
) : BaseDetailViewModel(), LifecycleObserver {

    /**
     * Set while a start attempt is in flight so that further taps return early; it is cleared on
     * every branch of startRecord and can also be reset from outside through setSubmitting.
     */
    private var submitting = false

    private val scoreData: MutableLiveData<RecordScoreData> = MutableLiveData(RecordScoreData())

    private val loadingRank: MutableLiveData<Boolean> = MutableLiveData(true)

    private val loadingRecord: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * The user id is read once when the view model is constructed and passed to the adapter with
     * the flag true.
     */
    private val rankAdapter = RankUserAdapter(mainInterActionListener, settingProvider.getUserId(), true)

    /**
     * These fixed values are exposed only through getters; no code in this class reassigns them.
     */
    private var baseScore = 63

    private var bonusScore = 98

    private val rankPosition = SingleLiveEvent<Int>()

    fun getRankAdapter(): RankUserAdapter {
        return rankAdapter
    }

    fun getBaseScore(): Int {
        return baseScore
    }

    fun loadRank() {
        CallServer.invokeApi.getRank(PlayMode.RECORD.id, RankPeriod.TOTAL.id).subscribe(
            object : ResponseCallback<BaseResponse<VelnezoRankUserList>> {
                override fun onValidResponse(it: BaseResponse<VelnezoRankUserList>) {
                    rankAdapter.setRankUsers(it.data.velnezoRankUserList)
                    // The index is computed from the same list that was handed to the adapter.
                    updateRankPosition(it.data.velnezoRankUserList)
                    loadingRank.value = false
                }
            }
        )
    }

    fun getScoreData(): MutableLiveData<RecordScoreData> {
        return scoreData
    }

    fun getLoadingRecord(): MutableLiveData<Boolean> {
        return loadingRecord
    }

    fun getLoadingRank(): MutableLiveData<Boolean> {
        return loadingRank
    }

    fun getRankPositionEvents(): SingleLiveEvent<Int> {
        return rankPosition
    }

    fun getBonusScore(): Int {
        return bonusScore
    }

    fun setSubmitting(isSubmitting: Boolean) {
        submitting = isSubmitting
    }

    private fun updateRankPosition(list: List<VelnezoRankUser>) {
        var position = -1
        // Takes the first entry whose id equals the stored user id. return@forEachIndexed only
        // skips to the next element, so the -1 check is what stops later matches from overwriting
        // it: with the user at index 2 and again at 5, position stays 2.
        list.forEachIndexed { index, rankUser ->
            if (position == -1 && rankUser.getUserId() == settingProvider.getUserId()) {
                position = index
                return@forEachIndexed
            }
        }
        // When the user is absent from the ranking, no event is posted at all.
        if (position == -1) return

        rankPosition.setValue(position)
    }

    fun startRecord(view: View) {
        // The guard is checked and set before any asynchronous work starts, so a second tap during
        // the attempt is dropped.
        if (submitting) return
        submitting = true
        view.defaultClick()
        ViewUtils.post(Runnable {
            if (!LifeManager.factory.getInstance(settingProvider).isOutOfLives()) {
                AuthSignalChecker.getInstance().requestCheck()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SuccessSingleObserver<Boolean> {
                        override fun onSuccess(it: Boolean) {
                            if (it) {
                                // A failed lap request is retried under RecordRequest's retry
                                // policy; a life is consumed only after a valid response.
                                CallServer.invokeApi.recordLap(true)
                                    .retryWhen(RecordRequest())
                                    .subscribe(object : ResponseCallback<BaseResponse<RecordResult>> {
                                        override fun onValidResponse(response: BaseResponse<RecordResult>) {
                                            LifeManager.factory.getInstance(settingProvider)
                                                .consumeLife()
                                            // Before the result goes to showRecordPreStart, its
                                            // lives are set to 3 and its questions are prepared.
                                            response.data.setLifeRemain(3)
                                            response.data.prepareQuestions()
                                            loadingRecord.value = false
                                            mainInterActionListener.showRecordPreStart(response.data, true)
                                        }
                                    })
                            } else {
                                ToastHelper.getInstance()
                                    .show(GameMessage.getString(R.string.tip_unable_start_record))
                            }
                            // Reset on both the granted and the refused branch as soon as the auth
                            // check answers.
                            submitting = false
                        }
                    })
            } else {
                // When no lives are left, the guard is cleared at once and the inherited
                // noLifeEvent fires, and no server call is made.
                submitting = false
                noLifeEvent.call()
            }
        })
    }

    /**
     * Runs on every ON_RESUME. The score request and loadRank are independent and may finish in
     * either order.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun updateData() {
        CallServer.invokeApi.getRecordScoreData().subscribe(
            object : ResponseCallback<BaseResponse<RecordScoreData>> {
                override fun onValidResponse(it: BaseResponse<RecordScoreData>) {
                    scoreData.value = it.data
                }
            }
        )
        loadRank()
    }
}
