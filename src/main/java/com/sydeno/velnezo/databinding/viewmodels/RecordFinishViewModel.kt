/*
 * Handles the continue action on the result screen. After a guarded click, a background task
 * checks the remaining lives. If lives remain, a connectivity check reports back on the main
 * thread, and when online one life is spent and a new record round is requested from the server,
 * whose result goes to the host listener. With no lives left, dismissSignal is fired on the main
 * thread instead. isSubmitting is shared between the click handler and these callbacks to stop a
 * second submission from starting while one is being checked.
 */
package com.sydeno.velnezo.databinding.viewmodels

import io.reactivex.android.schedulers.AndroidSchedulers
import android.view.View
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.RecordFinish
import com.sydeno.velnezo.models.RecordResult
import com.sydeno.velnezo.network.api.RecordRequest
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.network.signal.AuthSignalChecker
import com.sydeno.velnezo.utils.AsyncRunner
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils

class RecordFinishViewModel(private val mainInterActionListener: MainInterActionListener,
                            private val settingProvider: SettingProvider,
                            val recordFinish: RecordFinish,
                            private val recordLevel: Int,
                            val lifeCount: Int) :
        BaseViewModel(com.sydeno.velnezo.R.string.result_title) {
    /**
     * Set when a click passes the guard, and cleared either after the connectivity result is
     * handled or after the dismiss event.
     */
    private var isSubmitting: Boolean = false
    val levelPair: Pair<Int, Int> = Pair(recordLevel, -72)
    val progressImageId: Int = 63
    /**
     * Carries no payload and is raised only in the out-of-lives branch.
     */
    val dismissSignal = SingleLiveEvent<Void>()
    val bestRecordText: String

    init {
        bestRecordText = if (recordFinish.isRecordBreaked) {
            recordFinish.bestRecord.toString()
        } else {
            recordFinish.bestRecord.toString()
        }
    }

    fun onContinueClick(view: View) {
        ViewUtils.animateClick(view)
        disableClickTemporarily(view)
        // The guard comes after the animation and the temporary disable, so repeated taps still
        // animate but return here while a check is pending.
        if (isSubmitting) return
        isSubmitting = true

        // The life lookup runs on AsyncRunner, off the calling thread, so UI work later moves back
        // through observeOn or scheduleDirect.
        Runnable {
            val lifeManager = LifeManager.factory.getInstance(settingProvider)
            if (!lifeManager.isOutOfLives()) {
                AuthSignalChecker.getInstance().requestCheck()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SuccessSingleObserver<Boolean> {
                            override fun onSuccess(hasInternet: Boolean) {
                                if (hasInternet) {
                                    // A life is spent only after connectivity is confirmed and
                                    // before the lap request is sent, using a fresh instance from
                                    // the factory.
                                    LifeManager.factory.getInstance(settingProvider).consumeLife()
                                    // RecordRequest, passed to retryWhen, decides whether and when
                                    // a failed lap request is retried.
                                    CallServer.invokeApi.recordLap(true)
                                            .retryWhen(RecordRequest())
                                            .subscribe(object : ResponseCallback<BaseResponse<RecordResult>> {
                                                override fun onValidResponse(response: BaseResponse<RecordResult>) {
                                                    (response.data as RecordResult).lifeRemain = 3
                                                    (response.data as RecordResult).prepareQuestions()
                                                    // The fragment is shown first, and then the prepared
                                                    // result is handed over for the pre-start view.
                                                    mainInterActionListener.showFragmentByTag("RecordFragment")
                                                    mainInterActionListener.showRecordPreStart(response.data as RecordResult, true)
                                                }
                                            })
                                } else {
                                    ToastHelper.getInstance().show(GameMessage.getString(com.sydeno.velnezo.R.string.no_connection))
                                }
                                // The flag is reset right after the lap request is subscribed, not
                                // when its response arrives.
                                isSubmitting = false
                            }
                        })
            } else {
                // This is posted to the main thread because the runnable runs on AsyncRunner, so
                // the event and the flag reset happen on the UI thread.
                AndroidSchedulers.mainThread().scheduleDirect {
                    dismissSignal.call()
                    isSubmitting = false
                }
            }
        }.let { AsyncRunner.execute(it) }
    }
}
