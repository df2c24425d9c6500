package com.sydeno.velnezo.databinding.viewmodels

import io.reactivex.android.schedulers.AndroidSchedulers
import android.view.View
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.CoinSellOffer
import com.sydeno.velnezo.models.GameConfig
import com.sydeno.velnezo.models.ListSellItem
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.network.logging.EventLogger
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.signal.AuthSignalChecker
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.GameTypes
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils
import java.util.Calendar
import java.util.Date

open class GameOfferViewModel(
    private val mainListener: MainInterActionListener,
    private val settingProvider: SettingProvider
) : BaseDetailViewModel() {

    val refreshEvent = SingleLiveEvent<Void>()

    val levelTooLowEvent = SingleLiveEvent<Void>()

    val quizEvent = SingleLiveEvent<Void>()

    val tourEvent = SingleLiveEvent<Void>()

    val pointsEvent = SingleLiveEvent<Int>()

    val stepEvent = SingleLiveEvent<Int>()

    val winEvent = SingleLiveEvent<Void>()

    val sellOfferEvent = SingleLiveEvent<CoinSellOffer>()

    val bonusEvent = SingleLiveEvent<Void>()

    var tourStartEvent = SingleLiveEvent<Void>()

    private var busy: Boolean = false

    companion object {
        // played-game counts at which the next bonus step is offered
        private val OFFER_STEPS = arrayOf(5, 10, 15)
    }

    protected fun onGameConfig(config: GameConfig, level: Int) {
        if (config.defaultConfig.minimumRecordLevel <= level) {
            if (mainListener.getCurrentFragmentName() == "WinnerFragment")
                closeEvent.call()
            mainListener.showRecords()
        } else {
            levelTooLowEvent.call()
        }
    }

    private fun shouldShowBuyOffer(c: Int): Boolean {
        if (!settingProvider.isBuyOfferEnabled()) return false
        val current = Calendar.getInstance()
        current.time = Date(System.currentTimeMillis())
        val lastShowed = settingProvider.getLastBuyOfferShowTime()
        if (lastShowed != 0L) {
            val lastShow = Calendar.getInstance()
            lastShow.time = Date(lastShowed)
            if (ViewUtils.daysBetween(current, lastShow) == 0) return false
        }
        val creation = settingProvider.getUserCreationTime()
        if (creation == 0L) return false
        val creationDate = Calendar.getInstance()
        creationDate.time = Date(creation)
        val diff = ViewUtils.daysBetween(current, creationDate)
        if (diff > 3)  return false
        if (diff == 0) {
            if (c < 1) return false
            loadSellOffer()
        } else {
            loadSellOffer()
        }
        return true
    }

    private fun shouldShowBonus(c: Int): Boolean {
        if (settingProvider.isBonusCompleted()) return false
        val used = settingProvider.getBonusStep()
        if (used >= OFFER_STEPS.size) return false
        if (c >= OFFER_STEPS[used]) {
            settingProvider.increaseBonusStep()
            bonusEvent.call()
            return true
        }
        return false
    }

    private fun loadSellOffer() {
        settingProvider.setLastBuyOfferShowTime(System.currentTimeMillis())
        CallServer.client.getBuyItems(1)
            .a(object : ResponseCallback<BaseResponse<ListSellItem>> {
                override fun onSuccess(t: BaseResponse<ListSellItem>) {
                    if (t.isCorrect()) onCorrectResponse(t)
                    else showSellOffer()
                }

                override fun onCorrectResponse(t: BaseResponse<ListSellItem>) {
                    if (t.data.offer != null) {
                        sellOfferEvent.setValue(t.data.offer)
                    } else {
                        showSellOffer()
                    }
                }

                override fun onError(e: Throwable) {
                    showSellOffer()
                }
            })
    }

    private fun shouldShowSellOffer(c: Int): Boolean {
        if (!settingProvider.isSellOfferPending()) return false
        if (c == 3) {
            settingProvider.setSellOfferPending(false)
            winEvent.call()
            return true
        } else if (c > 3) {
            settingProvider.setSellOfferPending(false)
        }
        return false
    }

    private fun checkTourEvent(c: Int): Boolean {
        if (!settingProvider.isTourOfferPending()) return false
        if (c > 0) {
            settingProvider.setTourOfferPending(false)
        } else {
            settingProvider.setTourOfferPending(false)
            tourStartEvent.call()
            return true
        }
        return false
    }

    fun showSellOffer() {
        val life = LifeManager.factory.getInstance(settingProvider)
        if (life.hasLife()) {
            AuthSignalChecker.getInstance().requestCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .a(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(t: Boolean) {
                        if (t) {
                            mainListener.gameData.reset()
                            mainListener.gameData.gameType = GameTypes.GameType.DEFAULT
                            mainListener.startGame(2, ChallengeResult(null, null, 0, 0))
                            stepEvent.postValue(224)
                        } else {
                            ToastHelper.getInstance().show(GameMessage.getString(R.string.connection_error))
                        }
                    }
                })
        } else
            noLifeEvent.value.call()
    }

    fun checkEvents() {
        val c = settingProvider.getPlayedGameCount()
        if (checkTourEvent(c) || shouldShowBonus(c) || shouldShowBuyOffer(c) || shouldShowSellOffer(c)) {
            busy = false
            return
        }
        showSellOffer()
    }

    open fun onShow(v: View?) {
        refreshEvent.call()
        if (busy) return
        busy = true
        prepareView(v)
        bindView(v)
        showView(v)
        tourEvent.call()
        busy = false
    }

    fun checkQuiz() {
        if (settingProvider.getQuizCount() < settingProvider.getMaxQuizCount()) {
            AuthSignalChecker.getInstance().requestCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .a(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(t: Boolean) {
                        if (t) {
                            CallServer.invokeApi.startQuiz(0)
                                .a(object : ResponseCallback<BaseResponse<ChallengeResult>> {
                                    override fun onCorrectResponse(it: BaseResponse<ChallengeResult>) {

                                        mainListener.gameData.gameType = GameTypes.GameType.QUIZ
                                        mainListener.gameData.matchId = it.data.matchId
                                        mainListener.startGame(0, it.data)
                                    }
                                })
                        } else {
                            ToastHelper.getInstance().show(GameMessage.getString(R.string.connection_error))
                        }
                    }
                })
        } else {
            quizEvent.call()
        }
    }

    fun checkGameConfig() {
        val config = GameConfigHelper.getInstance().config
        EventLogger.log(Log(24))
        val level = settingProvider.getStatistics().statistic.level
        if (config == null) {
            GameConfigHelper.getInstance().loadConfig(settingProvider)
                .a(object : SuccessSingleObserver<GameConfig> {
                    override fun onSuccess(t: GameConfig) {
                        onGameConfig(t, level)
                    }
                })
        } else {
            onGameConfig(config, level)
        }
    }

    fun startTour() {
        mainListener.gameData.isTourGame = true
        mainListener.startGame(2, ChallengeResult(null, null, 0, 0))
    }
}
