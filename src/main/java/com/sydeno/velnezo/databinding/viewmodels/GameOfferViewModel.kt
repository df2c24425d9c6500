/*
 * Decides, each time checkEvents runs, which single prompt or flow to trigger from the user's
 * played-game count and stored settings, and otherwise starts a default game. The checks run in a
 * fixed short-circuit order (tour start, bonus step, buy offer, then a prompt at exactly three
 * games), and the first one that fires stops the rest. Several checks write flags or counters back
 * to SettingProvider, so they do not fire again on the next call. Starting a default game or a
 * quiz waits for the AuthSignalChecker result on the main thread and shows a connection-error
 * toast when it is false. The UI reacts through the SingleLiveEvent fields.
 */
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
import com.sydeno.velnezo.utils.GameTypes.PlayMode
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

    val levelTooLowEvent = SingleLiveEvent<Void>()

    val quizEvent = SingleLiveEvent<Void>()

    val tourEvent = SingleLiveEvent<Void>()

    val pointsEvent = SingleLiveEvent<Int>()

    val stepEvent = SingleLiveEvent<Int>()

    val winEvent = SingleLiveEvent<Void>()

    /**
     * Carries the offer returned by the server in loadSellOffer.
     */
    val sellOfferEvent = SingleLiveEvent<CoinSellOffer>()

    val bonusEvent = SingleLiveEvent<Void>()

    var tourStartEvent = SingleLiveEvent<Void>()

    /**
     * Guards onShow against re-entry; checkEvents also clears it before returning early.
     */
    private var busy: Boolean = false

    companion object {
        // played-game counts at which the next bonus step is offered
        private val OFFER_STEPS = arrayOf(5, 10, 15)
    }

    /**
     * Opens the record screen only when the level reaches the config minimum. With a minimum of 5,
     * level 5 passes and level 4 fires levelTooLowEvent. When WinnerFragment is current,
     * closeEvent fires first so that screen closes before the record screen opens.
     */
    protected fun onGameConfig(config: GameConfig, level: Int) {
        if (config.defaultConfig.minimumRecordLevel <= level) {
            if (mainListener.getCurrentFragmentName() == "WinnerFragment")
                closeEvent.call()
            mainListener.showRecordFragment()
        } else {
            levelTooLowEvent.call()
        }
    }

    /**
     * Returns false when there is no coin offer, when the offer was already shown on the current
     * day, when no creation date is stored, or when more than 3 days separate now from creation.
     * On the creation day itself it also needs at least one played game. A true result only means
     * loadSellOffer was started, because the offer arrives asynchronously.
     */
    private fun shouldShowBuyOffer(c: Int): Boolean {
        if (!settingProvider.hasCoinOffer()) return false
        val current = Calendar.getInstance()
        current.time = Date(System.currentTimeMillis())
        val lastShowed = settingProvider.getLastShowedBuyOffer()
        if (lastShowed != 0L) {
            val lastShow = Calendar.getInstance()
            lastShow.time = Date(lastShowed)
            if (ViewUtils.daysBetween(current, lastShow) == 0) return false
        }
        val creation = settingProvider.getUserCreationDate()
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

    /**
     * The stored bonus step indexes OFFER_STEPS. With step 1 and 10 games, 10 >= 10, so the step
     * becomes 2 and bonusEvent fires. Once the step reaches 3 this never fires again.
     */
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
        // The time is stored before the request, so the same-day check in shouldShowBuyOffer
        // blocks repeats even when the request fails.
        settingProvider.setLastShowedBuyOffer(System.currentTimeMillis())
        CallServer.client.getBuyItems(1)
            .subscribe(object : ResponseCallback<BaseResponse<ListSellItem>> {
                // Any failure, and also a missing offer, falls back to showSellOffer, so the user
                // still moves on to a game.
                override fun onNotSuccessful(t: BaseResponse<ListSellItem>) {
                    showSellOffer()
                }

                override fun onValidResponse(t: BaseResponse<ListSellItem>) {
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

    /**
     * Fires winEvent only at exactly 3 games while the flag is set. Any higher count clears the
     * flag without firing, so users past that count never see it.
     */
    private fun shouldShowSellOffer(c: Int): Boolean {
        if (!settingProvider.isCheckEditName()) return false
        if (c == 3) {
            settingProvider.setCheckEditName(false)
            winEvent.call()
            return true
        } else if (c > 3) {
            settingProvider.setCheckEditName(false)
        }
        return false
    }

    /**
     * The flag is cleared on the first check either way, and tourStartEvent fires only for a user
     * with zero games.
     */
    private fun checkTourEvent(c: Int): Boolean {
        if (!settingProvider.isShowTour()) return false
        if (c > 0) {
            settingProvider.setShowTour(false)
        } else {
            settingProvider.setShowTour(false)
            tourStartEvent.call()
            return true
        }
        return false
    }

    /**
     * Starts a default game when lives remain and the auth check passes: it resets gameData, sets
     * DEFAULT mode, opens the challenge result in mode 2 with an empty result, and posts to
     * stepEvent. When the user is out of lives, no check is requested and noLifeEvent fires
     * instead.
     */
    fun showSellOffer() {
        val life = LifeManager.factory.getInstance(settingProvider)
        if (!life.isOutOfLives()) {
            AuthSignalChecker.getInstance().requestCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(t: Boolean) {
                        if (t) {
                            mainListener.gameData.reset()
                            mainListener.gameData.gameType = PlayMode.DEFAULT
                            mainListener.showChallengeResult(2, ChallengeResult(null, null, 0, 0))
                            stepEvent.postValue(224)
                        } else {
                            ToastHelper.getInstance().show(GameMessage.getString(R.string.connection_error))
                        }
                    }
                })
        } else
            noLifeEvent.call()
    }

    /**
     * The order matters because || short-circuits. A user with 0 games and the tour flag set gets
     * only the tour, and shouldShowBonus is not evaluated, so no bonus step is used up.
     */
    fun checkEvents() {
        val c = settingProvider.getUserGameCount()
        if (checkTourEvent(c) || shouldShowBonus(c) || shouldShowBuyOffer(c) || shouldShowSellOffer(c)) {
            busy = false
            return
        }
        showSellOffer()
    }

    /**
     * refreshEvent fires even when busy. busy is set and cleared within this same call.
     */
    open fun onShow(v: View?) {
        refreshEvent.call()
        if (busy) return
        busy = true
        disableClickTemporarily(v)
        tourEvent.call()
        busy = false
    }

    /**
     * A quiz starts only while the user's quiz count is below the configured maximum; otherwise
     * quizEvent fires. On a valid startQuiz response, the match id is stored and the result opens
     * in mode 0.
     */
    fun checkQuiz() {
        if (settingProvider.getUserQuizCount() < settingProvider.getGameConfig().defaultConfig.maximumQuizCount) {
            AuthSignalChecker.getInstance().requestCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(t: Boolean) {
                        if (t) {
                            CallServer.invokeApi.startQuiz(0)
                                .subscribe(object : ResponseCallback<BaseResponse<ChallengeResult>> {
                                    override fun onValidResponse(it: BaseResponse<ChallengeResult>) {

                                        mainListener.gameData.gameType = PlayMode.QUIZ
                                        mainListener.gameData.matchId = it.data.matchId
                                        mainListener.showChallengeResult(0, it.data)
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

    /**
     * Uses the cached config and loads it through SettingProvider only when that is null. The
     * level is read before the load, so it reflects the moment of the call.
     */
    fun checkGameConfig() {
        val config = GameConfigHelper.getInstance().config
        EventLogger.log(Log(24))
        val level = settingProvider.getStatistics().statistic.level
        if (config == null) {
            GameConfigHelper.getInstance().loadConfig(settingProvider)
                .subscribe(object : SuccessSingleObserver<GameConfig> {
                    override fun onSuccess(t: GameConfig) {
                        onGameConfig(t, level)
                    }
                })
        } else {
            onGameConfig(config, level)
        }
    }

    /**
     * Marks gameData as a tour game and opens the challenge result in mode 2. Unlike
     * showSellOffer, it neither resets gameData nor waits for an auth check.
     */
    fun startTour() {
        mainListener.gameData.isTourGame = true
        mainListener.showChallengeResult(2, ChallengeResult(null, null, 0, 0))
    }
}
