/*
 * Drives a coin-purchase screen. On construction it fetches the user's score statistics and the
 * coin list, and publishes the results through LiveData fields for data binding. The list response
 * splits off its last coin as the selected item, fills the adapter with the rest, and starts two
 * countdowns: one locks the ad reward, the other belongs to an optional special offer. Watching an
 * ad is refused while the reward countdown is visible, and a successful ad response reloads the
 * list. The reward countdown is held in a field so onCleared can cancel it.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.adapters.CoinSellAdapter
import com.sydeno.velnezo.models.Ad
import com.sydeno.velnezo.models.AdsCoin
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.CoinSellItem
import com.sydeno.velnezo.models.CoinSellOffer
import com.sydeno.velnezo.models.ListSellItem
import com.sydeno.velnezo.models.Statistics
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.DateUtils
import com.sydeno.velnezo.utils.Logger
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent

class CoinSellViewModel(
        private val mainActionListener: MainInterActionListener,
        private val settingProvider: SettingProvider
) : BaseDetailViewModel() {

    val coinAdapter = CoinSellAdapter(mainActionListener)

    init {
        // the signed-in user must be present
        val zebelkhanUser: VelnezoKhanUser = settingProvider.velnezoKhanUser
    }

    /**
     * Emitted by watchAd: the ad response's status code on success, or 2 when the call fails with
     * an error.
     */
    val resultCode = SingleLiveEvent<Int>()

    /**
     * Starts from the score data cached in settingProvider and is replaced when loadScoreData
     * receives a non-null statistic.
     */
    val scoreDataLive = MutableLiveData(settingProvider.userScoreData)
    val adsCoinLive = MutableLiveData<AdsCoin>()
    val timerText = MutableLiveData<String>("")
    /**
     * Holds View.VISIBLE or View.GONE, and watchAd reads it to decide whether the ad reward is
     * still locked.
     */
    val timerVisibility = MutableLiveData<Int>()
    val offerVisible = MutableLiveData<Boolean>(false)
    /**
     * Replaced by the last coin of each list response, and buySelectedCoin passes on whatever
     * value it holds.
     */
    val coinSellItemLive = MutableLiveData<CoinSellItem>(CoinSellItem())
    val coinSellOfferLive = MutableLiveData<CoinSellOffer>(CoinSellOffer())
    val offerTimerText = MutableLiveData<String>()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Runs after the property initializers above, so every LiveData field and the adapter already
     * exist when the requests start.
     */
    init {
        loadScoreData()
        loadCoinSellList()
    }

    private fun loadCoinSellList() {
        CallServer.client.getBuyItems(1)
                .subscribe(object : ResponseCallback<BaseResponse<ListSellItem>> {
                    override fun onValidResponse(listSellItemBaseResponse: BaseResponse<ListSellItem>) {
                        val listSellItem = listSellItemBaseResponse.data
                        val coins = listSellItem.coins
                        // coins is the same list object as listSellItem.coins, so removing the
                        // last entry also shortens the list given to the adapter; for example,
                        // four coins give one selected item and three adapter rows.
                        coinSellItemLive.value = coins[coins.size - 1]
                        coins.removeAt(coins.size - 1)//in last count to set selected item
                        coinAdapter.setItems(listSellItem.coins)
                        adsCoinLive.value = listSellItem.adsCoin
                        // expDate is taken as an absolute time in milliseconds, so the difference
                        // is the time left; an expDate one minute ahead yields a 60000 ms
                        // countdown.
                        val timer = listSellItem.expDate - System.currentTimeMillis()
                        startCountdown(timer)
                        val offer = listSellItem.offer
                        if (offer != null) {
                            offerVisible.value = true
                            coinSellOfferLive.value = offer
                            // expirationDate is in seconds and is scaled to milliseconds here, and
                            // startOfferCountdown subtracts the current time itself.
                            val offerTimer = (offer.expirationDate.toLong()) * 1000
                            startOfferCountdown(offerTimer)
                        }
                    }
                })
    }

    private fun startCountdown(millisUntilFinished: Long) {
        // Exactly zero hides the timer without starting a countdown.
        if (millisUntilFinished == 0L) {
            timerVisibility.value = (View.GONE)
            return
        }
        timerVisibility.value = (View.VISIBLE)
        // Ticks once a second and writes the formatted remaining time, and onFinish hides the
        // timer, which unlocks watchAd.
        countDownTimer = object : CountDownTimer(millisUntilFinished, 1000) {
            override fun onFinish() {
                timerVisibility.value = View.GONE
            }

            override fun onTick(millis: Long) {
                val timerFormat = DateUtils.formatTime(millis, true)
                timerText.value = timerFormat
            }
        }.start()
    }

    private fun startOfferCountdown(millisUntilFinished: Long) {
        // Receives an absolute end time and turns it into the remaining milliseconds, and when the
        // countdown ends the offer is hidden.
        object : CountDownTimer(millisUntilFinished - System.currentTimeMillis(), 1000) {
            override fun onFinish() {
                offerVisible.value = false
            }

            override fun onTick(millis: Long) {
                val timerFormat = DateUtils.formatOfferTime(millis, true)
                offerTimerText.value = timerFormat
            }
        }.start()
    }

    private fun loadScoreData() {
        CallServer.invokeApi.getScoreData().subscribe(object : ResponseCallback<BaseResponse<Statistics>> {
            override fun onValidResponse(scoreBalanceBaseResponse: BaseResponse<Statistics>) {
                val statistic = scoreBalanceBaseResponse.data.statistic
                // Only a non-null statistic updates the live score and the saved statistics;
                // otherwise the value cached at construction stays.
                if (statistic != null) {
                    scoreDataLive.value=(statistic.scoreData)
                    settingProvider.saveStatistics(scoreBalanceBaseResponse.data)
                }
            }
        })
    }

    fun buySelectedCoin() {
        // Before the list has loaded, this passes the default CoinSellItem created at
        // construction.
        mainActionListener.purchaseItem(coinSellItemLive.value)
    }

    fun watchAd(view: View) {
        val visibility = timerVisibility.value
        // While the reward countdown is showing, the ad is unavailable, so the method logs and
        // returns without a server call.
        if (visibility != null && visibility == View.VISIBLE) {
            Logger.e(R.string.coin_is_not_available)
            return
        }
        disableClickTemporarily(view)
        CallServer.invokeApi.getGameAd(-1, 23)
                .subscribe(object : ResponseCallback<BaseResponse<Ad>> {
                    override fun onSuccess(adBaseResponse: BaseResponse<Ad>) {
                        // onSuccess is overridden so resultCode is emitted for every response, and
                        // onValidResponse is invoked by hand only when isCorrect holds.
                        if (adBaseResponse.isCorrect) {
                            onValidResponse(adBaseResponse)
                        }
                        resultCode.value = adBaseResponse.resultStatusCode
                    }

                    override fun onValidResponse(adBaseResponse: BaseResponse<Ad>) {
                        // Reloading refreshes the coins, the reward countdown and the offer after
                        // the ad.
                        loadCoinSellList()
                    }

                    override fun onError(e: Throwable) {
                        resultCode.value = 2
                    }
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the reward countdown so its ticks no longer write to LiveData after the view model
        // is cleared.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
}
