/*
 * Builds the match-result screen state from one of four sources, chosen once in init. The sources
 * are a locally built quiz result for a default quiz opponent, the server's quiz or game result,
 * the tour scores already held in gameData, or a local calculation from the user's time. Every
 * path ends in showResult, which pushes colours, scores, time and coin totals into the LiveData
 * fields and fires matchResultEvent. On any outcome except a loss it then asks the server for a
 * coin factor to fill totalIncreaseCoin. Server replies go through the shared resultCallback,
 * which falls back to the local calculation when the call is not successful or has a negative
 * status.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.GameData
import com.sydeno.velnezo.models.ListSellItem
import com.sydeno.velnezo.models.MatchResult
import com.sydeno.velnezo.models.Results
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.DateUtils
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils

/**
 * ownerUser defaults to the user stored in settingProvider, and userTime is read only in init to
 * pick where the result comes from.
 */
class MatchResultViewModel(private val mainInterActionListener: MainInterActionListener,
                           settingProvider: SettingProvider,
                           val oppVelnezoKhanUser: VelnezoKhanUser,
                           val gameData: GameData, userTime: Int,
                           val ownerUser : VelnezoKhanUser = settingProvider.velnezoKhanUser) :
    GameOfferViewModel(mainInterActionListener, settingProvider) {




    /**
     * Kept as a property because resultCallback needs it after construction to add coins and
     * consume lives.
     */
    private val settingProvider: SettingProvider = settingProvider
    /**
     * Written only by loadCoinFactor as coin factor times increaseGoldTotal; for example, factor 2
     * and total 25 give 50, and it stays 0 after a loss.
     */
    val totalIncreaseCoin: MutableLiveData<Int> = MutableLiveData(0)
    val userPointText: MutableLiveData<Int> = MutableLiveData<Int>()

    val matchResultLive: MutableLiveData<MatchResult> = MutableLiveData(MatchResult())

    val userResultColor: MutableLiveData<Int> = MutableLiveData(R.color.gray)
    val oppResultColor: MutableLiveData<Int> = MutableLiveData(R.color.gray)

    val increaseCoin: MutableLiveData<Int> = MutableLiveData(0)

    val increaseGoldTotal: MutableLiveData<Int> = MutableLiveData(0)

    val userScoreText: MutableLiveData<String> = MutableLiveData("")
    val oppScoreText: MutableLiveData<String> = MutableLiveData("")

    val userTimeText: MutableLiveData<String> = MutableLiveData("")
    val userTimeCoin: MutableLiveData<Int> = MutableLiveData(0)

    val tourResult: MutableLiveData<Int> = MutableLiveData(-1)

    val ownerAvatarPos: Pair<Int, Int> = Pair(ownerUser.avatarId, -44)


    val oppAvatarPos: Pair<Int, Int> = Pair(oppVelnezoKhanUser.avatarId, -44)

    val iconSize:MutableLiveData<Int> = MutableLiveData(56)

    val avatarSize: MutableLiveData<Int> = MutableLiveData(100)

    val rankPosition: MutableLiveData<Int> = MutableLiveData(-1)

    val viewClickEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    val matchResultEvent: SingleLiveEvent<MatchResult> = SingleLiveEvent()

    /**
     * Both users start at score 0, so the outcome comes entirely from MatchResult.calculate with
     * the owner's id and userTime; the opponent is listed first, as in calculateTourResult.
     */
    private fun calculateLocalResult(userTime: Int){
        val list = arrayListOf(Results(oppVelnezoKhanUser.userId, 0), Results(ownerUser.userId, 0))
        val result = MatchResult(list)
        result.calculate(ownerUser.userId, userTime)
        showResult(result)
    }

    /**
     * Scores are taken from gameData and the time argument is 0.
     */
    private fun calculateTourResult(){
        val results = ArrayList<Results>()
        results.add(Results(oppVelnezoKhanUser.userId, gameData.oppScore))
        results.add(Results(ownerUser.userId, gameData.myScore))
        val matchResult = MatchResult(results)
        matchResult.calculate(ownerUser.userId, 0)
        showResult(matchResult)
    }

    /**
     * Lazy, so the callback object is built only when init actually makes a server call.
     */
    private val resultCallback by lazy {
        object : ResponseCallback<BaseResponse<MatchResult>>{
            override fun onNotSuccessful(t: BaseResponse<MatchResult>) {
                calculateLocalResult(t.resultStatusCode)
            }

            /**
             * The server result is calculated with time 0, and its increaseCoin is credited
             * locally. In a non-quiz game a LOSE also costs one life, and only then is the screen
             * updated.
             */
            override fun onValidResponse(t: BaseResponse<MatchResult>) {
                t.data.calculate(ownerUser.userId, 0)

                settingProvider.addCoin(t.data.increaseCoin)

                if(!gameData.isQuizGame) {
                    if (t.data.matchResult == MatchResult.Result.LOSE) {
                        LifeManager.forSettings(settingProvider).consumeLife()
                    }
                }

                showResult(t.data)
            }

            override fun onNegativeStatus(t: BaseResponse<MatchResult>) {
                calculateLocalResult(t.resultStatusCode)
            }

        }
    }

    /**
     * This block runs after every property above is initialised, which matters because showResult
     * may run synchronously from here and writes those LiveData fields.
     */
    init {


        // Quiz is checked before tour, so a game flagged as both is handled as a quiz. For other
        // games, a userTime of 0 fetches the result from the server and any other value is
        // computed locally.
        if(gameData.isQuizGame){
            if(oppVelnezoKhanUser.isQuizDefaultUser){
                val fakeResult = MatchResult.quizFakeResult(ownerUser, oppVelnezoKhanUser, gameData.myScore)
                showResult(fakeResult)
            }else {
                CallServer.invokeApi.finishQuiz(gameData.matchId).subscribe(resultCallback)
            }
        } else if(gameData.isTourGame){
            calculateTourResult()
        }else {
            if (userTime == 0) {
                CallServer.invokeApi.showGameResult(oppVelnezoKhanUser.userId).subscribe(resultCallback)
            } else {
                calculateLocalResult(userTime)
            }
        }

    }

    private fun showResult(result: MatchResult) {
        // the coin factor is only loaded when the match was not lost
        var coin = true
        // The !! throws if the result has no outcome; QUIZ_NOT_ENDED leaves both colours as they
        // were and still loads the coin factor.
        when (result.matchResult!!) {

            MatchResult.Result.WIN -> {
                userResultColor.setValue(R.color.colorPrimary)
                oppResultColor.setValue(R.color.red)


            }
            MatchResult.Result.EQUAL -> {
                userResultColor.setValue(R.color.gray)
                oppResultColor.setValue(R.color.gray)
            }
            MatchResult.Result.LOSE -> {
                coin = false
                userResultColor.setValue(R.color.red)
                oppResultColor.setValue(R.color.colorPrimary)
            }
            MatchResult.Result.QUIZ_NOT_ENDED -> {}

        }

        increaseCoin.value = result.increaseCoin

        matchResultLive.setValue(result)

        userScoreText.value = DateUtils.formatNumber(result.userScore)
        oppScoreText.value = DateUtils.formatNumber(result.oppScore)


        userTimeText.value = result.userTime.toString() + " ثانیه"
        userTimeCoin.value = result.userTimeCoin

        // Time coins are added to match coins; for example, 20 + 5 gives 25, which loadCoinFactor
        // later multiplies.
        increaseGoldTotal.value = result.increaseCoin + result.userTimeCoin

        // Fired after all fields are set, so an observer reading them sees this result's values.
        matchResultEvent.value = result
        if(coin){
            loadCoinFactor()
        }
    }

    /**
     * Only a valid response is handled, so any failure leaves totalIncreaseCoin unchanged; the !!
     * relies on showResult having set increaseGoldTotal first.
     */
    private fun loadCoinFactor(){
        CallServer.client.getBuyItems(1).subscribe(object : ResponseCallback<BaseResponse<ListSellItem>>{
            override fun onValidResponse(t: BaseResponse<ListSellItem>) {
                totalIncreaseCoin.value = t.data.adsCoin.coinFactor * increaseGoldTotal.value!!
            }
        })
    }


    /**
     * The click event is raised after close so observers react once the close has been requested.
     */
    fun onCloseClick(view: View) {
        close(view)
        viewClickEvent.value = 1
    }


    fun onUserClick(view: View) {
        ViewUtils.playClickEffect(view)
        // Opens the opponent's statistics, tagged with the matches-details screen name.
        mainInterActionListener.showStatistic(oppVelnezoKhanUser, "MatchesDetailsFragment")
    }

}
