/*
 * Drives a coin purchase for lives. It mirrors the life count and timer text from LifeManager into
 * LiveData and fetches coin prices from the server. A click then spends coins either to reset
 * lives or to set a lock duration. applyCoinPrices fills fullPrice and timePrice, and
 * onButtonClick charges them and zeroes them after success. Subscriptions opened in init are
 * disposed in onCleared.
 */
package com.velnezo.dialog.buylife

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.ListSellItem
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.network.logging.EventLogger
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.Utilities
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.sydeno.velnezo.utils.ViewUtils
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseViewModel
import io.reactivex.disposables.Disposable
import java.text.DecimalFormatSymbols

class PurchaseViewModel(
    private val settingProvider: SettingProvider,
    private val gameLimitationV2: LifeManager,
    autoRefillEnabled: Boolean
) : BaseViewModel() {

    val lifeText            = MutableLiveData("")
    val durationText        = MutableLiveData("")
    val hoursText           = MutableLiveData("")
    val minutesText         = MutableLiveData("")
    val canRefill           = MutableLiveData(true)
    val fullPrice           = MutableLiveData(0)
    val timePrice           = MutableLiveData(0)
    val autoRefill          = MutableLiveData(autoRefillEnabled)
    val timeLimit           = MutableLiveData(60)

    val errorEvent          = SingleLiveEvent<Void>()
    val dismissEvent        = SingleLiveEvent<Void>()
    val refillEvent         = SingleLiveEvent<Int>()

    /**
     * Assigned once in init and disposed in onCleared.
     */
    private val lifeSubscription: Disposable
    private var durationSubscription: Disposable? = null

    init {
        // Setting MutableLiveData.value must happen on the main thread, so these streams are
        // expected to emit there.
        lifeSubscription = gameLimitationV2.lifeLimitRx.subscribe { lifeText.value = it.toLifeText() }
        durationSubscription = gameLimitationV2.timerTextRx.subscribe { durationText.value = it.parseDuration() }
        // True only while fewer than 5 lives remain, for example 3 lives gives true and 5 gives
        // false.
        canRefill.value = gameLimitationV2.lifeLimitRx.value!! < 5
        // The fetched sell items only feed the two price fields and do not change the life count.
        CallServer.defaultClient.getBuyItems(2)
            .subscribe(object : ResponseCallback<BaseResponse<ListSellItem>> {
                override fun onValidResponse(it: BaseResponse<ListSellItem>) {
                    applyCoinPrices(it)
                }
            })
    }

    private fun applyCoinPrices(response: BaseResponse<ListSellItem>) {
        // When locked, both prices become 0, so both click branches return early without charging.
        if (gameLimitationV2.isLocked()) {
            fullPrice.value = 0
            timePrice.value = 0
            canRefill.value = false
            return
        }
        // The first coin entry is charged per missing life, the second one resets the timer
        for (i in 0 until response.data.coins.size) {
            val coinSellItem = response.data.coins[i]
            // The price scales with the lives missing from 5. For example, 2 lives and a count of
            // 10 give (5 − 2) × 10 = 30. Entries past index 1 are ignored, and an empty list
            // leaves both prices at 0.
            if (i == 0) fullPrice.value = (5 - gameLimitationV2.lifeLimitRx.value!!) * coinSellItem.count
            else if (i == 1) timePrice.value = coinSellItem.count
        }
    }

    fun onButtonClick(view: View, action: Int?) {
        // The button container is hidden before any request is sent.
        ViewUtils.hideKeyboard(view)
        view.findViewById<View>(R.id.btn_container)?.let { ViewUtils.hide(it) }
        when (action) {
            1 -> {
                // A zero price means prices were never loaded, the manager is locked, or a
                // purchase already succeeded.
                if (fullPrice.value == 0) return
                EventLogger.log(Log(5))
                CallServer.defaultClient.useCoin(fullPrice.value!!, 3)
                    .subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
                        override fun onValidResponse(it: BaseResponse<Boolean>) {
                            if (it.data) {
                                gameLimitationV2.resetLives()
                                // The charged amount is emitted before fullPrice is zeroed;
                                // swapping these two lines would emit 0.
                                refillEvent.value = fullPrice.value
                                fullPrice.value = 0
                                canRefill.value = false
                            } else {
                                // A false result from the server leaves lives and prices unchanged
                                // and only signals the error.
                                errorEvent.call()
                            }
                        }
                    })
            }
            2 -> {
                if (timePrice.value == 0) return
                EventLogger.log(Log(6))
                CallServer.defaultClient.useCoin(
                    timePrice.value!!,
                    4
                ).subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
                    override fun onValidResponse(it: BaseResponse<Boolean>) {
                        if (it.data) {
                            // Both prices are zeroed here, so neither option can be bought again
                            // in this ViewModel.
                            gameLimitationV2.setLockDuration(4)
                            fullPrice.value = 0
                            // timePrice is read before it is reset, for the same ordering reason
                            // as the full refill.
                            refillEvent.value = timePrice.value
                            timePrice.value = 0
                            canRefill.value = false
                        } else {
                            errorEvent.call()
                        }
                    }
                })
            }
            else -> {

            }
        }
    }

    fun onDismissClicked(view: View) {
        dismiss()
        view.findViewById<View>(R.id.btn_container)?.let { ViewUtils.hide(it) }
        dismissEvent.call()
    }

    override fun onCleared() {
        super.onCleared()
        // durationSubscription is nullable and is checked before it is disposed.
        if (durationSubscription != null && !durationSubscription!!.isDisposed) durationSubscription!!.dispose()
        if (!lifeSubscription.isDisposed) lifeSubscription.dispose()
    }

    /**
     * The given count is added to the current lives, then canRefill is recomputed against the
     * 5-life ceiling.
     */
    fun setLifeLimit(limit: Int) {
        gameLimitationV2.addLives(limit)
        canRefill.value = gameLimitationV2.lifeLimitRx.value!! < 5
    }

    fun toggleAutoRefill() {
        // Both lines read the old value, so if it was true, the stored setting becomes false and
        // so does the LiveData.
        settingProvider.setLifeLimitNotification(!autoRefill.value!!)
        autoRefill.value = !autoRefill.value!!
    }

    private fun Int.toLifeText() =
        if (this == -1) DecimalFormatSymbols.getInstance().infinity
    else toString()

    private fun String.parseDuration() =
        if (this == "-1") "FULL"
        else {
            // "45" becomes hours "0" and minutes "45", and "2:30" becomes "2" and "30". Any parts
            // past the second are ignored.
            val splittedTimes = split(':').toMutableList()
            if (splittedTimes.size == 1) splittedTimes.add(0, "0")
            hoursText.value = splittedTimes[0]
            minutesText.value = splittedTimes[1]
            // Hours and minutes are set as a side effect with their original digits, while the
            // returned text is the whole string converted to Persian digits.
            Utilities.toPersianDigits(this)
        }
}
