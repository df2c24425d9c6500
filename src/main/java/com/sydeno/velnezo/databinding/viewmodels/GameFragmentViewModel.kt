/*
 * Runs one player's side of a timed question match: it shows questions from a fixed list, times
 * and submits the owner's answer, and waits for the opponent's answer. That answer can arrive in
 * the submit response, through a chain of retries, or as a pushed game message. A single Handler
 * holds the timeout, retry and bot tasks, and resetRound clears all of them before each question.
 * Results go into flat per-question lists (myAnswers/opAnswers) and scores into gameData, and
 * LiveData fields and SingleLiveEvents carry state and one-shot signals to the UI. currentQuestion
 * is lateinit, so loadNextQuestion must run before submitOwnerAnswer, a help request or a retry.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.adapters.DrawableListAdapter
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.helper.HelpCountManager
import com.sydeno.velnezo.logic.signal.SignalRepository
import com.sydeno.velnezo.models.AnswerResult
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.GameConfig
import com.sydeno.velnezo.models.HelpUse
import com.sydeno.velnezo.models.InGameChatMessage
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.models.MethodCall
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.SetAnswer
import com.sydeno.velnezo.models.UserAnswer
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.network.logging.EventLogger
import com.sydeno.velnezo.utils.DateUtils
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.GameTypes.PlayMode
import com.sydeno.velnezo.utils.Logger
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils
import kotlin.math.min
import kotlin.random.Random

/**
 * currentIndex is the position in quizzes to start from, and timeLimit is in milliseconds: it is
 * used as a postDelayed delay and as the cap on an elapsed System.currentTimeMillis difference.
 */
class GameFragmentViewModel(
    val mainInterActionListener: MainInterActionListener,
    private val settingProvider: SettingProvider,
    private val quizzes: List<Questions>,
    val ownerUser: VelnezoKhanUser,
    val opponentUser: VelnezoKhanUser,
    val category: Category,
    private val challenge: ChallengeResult,
    currentIndex: Int,
    val roundQuestionCount: Int,
    private val roundCount: Int,
    private val chatItemDrawables: List<Drawable>,
    timeLimit: Int
) : BaseViewModel() {

    /**
     * Moves up by one in advanceQuestion and goes back to 0 only in finishRound, when play returns
     * to category selection.
     */
    var currentIndex = currentIndex
        private set
    val timeLimit = timeLimit

    /**
     * Falls back to a fresh GameConfig when the helper has none, but defaultConfig is later
     * dereferenced with !!, so retry scheduling needs it to be present.
     */
    val gameConfig: GameConfig = GameConfigHelper.getInstance().config ?: GameConfig()

    /**
     * ownerAnswerPosition is 1-based and 0 means no answer (the timeout path). For example,
     * position 2 takes answers[1].id, and position 0 gives answerId -1. Correctness is a plain
     * comparison with correctAnswerPosition.
     */
    private fun buildAnswerResult(questions: Questions, ownerAnswerPosition: Int, time: Int): AnswerResult {
        val answerId = if (ownerAnswerPosition != 0)
            questions.answers[ownerAnswerPosition - 1].id
        else
            -1

        return AnswerResult(
            questions.Id, answerId,
            questions.correctAnswerPosition == ownerAnswerPosition, time
        )
    }

    /**
     * Subtracts the configured gold for this help kind; with no config loaded it deducts 0.
     */
    private fun deductHelpGold(kind: Int) {
        settingProvider.addCoin(-(GameConfigHelper.getInstance().config?.getHelpGold(kind) ?: 0))
    }

    /**
     * The increment comes first so that answerEvent observers read the new index.
     */
    private fun advanceQuestion() {
        currentIndex += 1
        answerEvent.call()
    }

    /**
     * A help whose button is disabled is dropped before any network call. Quiz games ask by
     * matchId, other games log event 16 with the kind and ask by the opponent's userId, and both
     * results go to the same callback.
     */
    private fun requestHelp(kind: Int) {
        if (!enableHelp(kind)) return
        (if (gameData.isQuizGame) CallServer.client.getQuizHelp(
            gameData.matchId,
            category.Id,
            currentQuestion.Id,
            kind
        ) else {
            EventLogger.log(
                Log(
                    16,
                    kind.toString()
                )
            )
            CallServer.client.getQuestionHelp(
                opponentUser.userId,
                category.Id,
                currentQuestion.Id,
                kind
            )
        }).subscribe(createHelpCallback(kind))
    }

    private fun createHelpCallback(kind: Int): ResponseCallback<BaseResponse<Boolean>> {
        return object : ResponseCallback<BaseResponse<Boolean>> {

            override fun onNegativeStatus(baseResponse: BaseResponse<Boolean>) {
                // Status -11 opens the not-enough-coins dialog; any other negative status only
                // shows a toast with the raw code.
                if (baseResponse.resultStatusCode == -11)
                    errorEvent.value = Pair(
                        R.string.not_enough_coins,
                        R.string.try_request_better_helps
                    )
                else
                    ToastHelper.getInstance()
                        .show(GameMessage.of("under zero ---> \r\n" + baseResponse.resultStatusCode))
            }

            override fun onValidResponse(baseResponse: BaseResponse<Boolean>) {
                // data must be non-null here. On true, the help is paid for with a free help count
                // if one is left, which also advances roundIndexLive; otherwise gold is deducted.
                // The count is checked before reduceHelpCount, so the last free help is still
                // free.
                if (baseResponse.data!!) {
                    helpEvent.value = kind
                    updateHelpButtons(kind, false)
                    if (getHelpCount(kind) > 0) {
                        HelpCountManager.getInstance().reduceHelpCount(kind)
                        roundIndexLive.value = roundIndexLive.value!! + 1
                    } else {
                        deductHelpGold(kind)
                    }
                } else errorEvent.value = Pair(
                    R.string.help_response_false,
                    R.string.try_request_better_helps
                )
            }
        }
    }

    /**
     * Callback for quiz-game answers. A response that passes isCorrect is handled as the
     * opponent's answer. A response that is only successful advances to the next question without
     * an opponent result.
     */
    private fun createAnswerCallback(): ResponseCallback<BaseResponse<AnswerResult>> {
        return object : ResponseCallback<BaseResponse<AnswerResult>> {

            override fun onNoResponse() {
                leaveMatch()
            }

            override fun onSuccess(t: BaseResponse<AnswerResult>) {
                if (t.isCorrect) {
                    cancelRetryTask()
                    onValidResponse(t)
                } else if (t.isSuccessful) {
                    cancelRetryTask()
                    advanceQuestion()
                }
            }

            override fun onValidResponse(answerResultBaseResponse: BaseResponse<AnswerResult>) {
                cancelRetryTask()
                // Rewraps the data with status 1 before passing it on, because onOpponentAnswer
                // decides what to do from the wrapper, not from the data.
                onOpponentAnswer(BaseResponse(1, answerResultBaseResponse.data!!))
            }
        }
    }

    /**
     * Before returning the callback, this sets retryTask to resubmit the stored owner answer with
     * round + 1, and that resubmission gets its own fresh callback. Retries therefore chain one at
     * a time: round 0 schedules round 1, whose callback schedules round 2, and so on. Each step
     * overwrites retryTask, so cancelRetryTask only removes the latest one. The retry runs only
     * while the owner has answered and the opponent has not, and it reuses the original time.
     */
    private fun createSelectAnswerCallback(
        time: Int,
        round: Int
    ): ResponseCallback<BaseResponse<AnswerResult>> {
        retryTask = Runnable {
            if (!userAnswer.isOppAnswered && userAnswer.isOwnerAnswered) {
                CallServer.client.submitAnswer(
                    opponentUser.userId, category.Id,
                    userAnswer.ownerAnswerResult.questionId,
                    userAnswer.ownerAnswerResult.answerId,
                    time, round + 1, false
                ).subscribe(
                    createSelectAnswerCallback(time, round + 1)
                )
            }
        }
        return object : ResponseCallback<BaseResponse<AnswerResult>> {
            override fun onNoResponse() {
                leaveMatch()
            }

            override fun onNegativeStatus(answerResultBaseResponse: BaseResponse<AnswerResult>) {
                Logger.debug(
                    "Select Answer",
                    "under zero " + answerResultBaseResponse.resultStatusCode
                )
                // When the server asks us to wait, the waiting state is shown, a retry is
                // scheduled after apiRetryTime, and the feedback text shows the attempt number.
                // For round 0 that number is 1, followed by reasonPhrase. Otherwise an
                // end-of-match status closes the game with the status code.
                if (answerResultBaseResponse.isWaitForOpp) {
                    waitingState.postValue(true)
                    handler.postDelayed(
                        retryTask,
                        gameConfig.defaultConfig!!.apiRetryTime.toLong()
                    )
                    feedbackText.postValue("منتظر\u200d\u200d پاسخ حریف\nتلاش " + (round + 1) + " از " + answerResultBaseResponse.reasonPhrase)
                } else if (answerResultBaseResponse.endMatch()) {
                    mainInterActionListener.finishGame(
                        answerResultBaseResponse.resultStatusCode,
                        true
                    )
                }
            }

            /**
             * Unsuccessful responses schedule the same retry but do not show the waiting state or
             * change the feedback.
             */
            override fun onNotSuccessful(answerResultBaseResponse: BaseResponse<AnswerResult>) {
                Logger.debug(
                    "Select Answer",
                    "under zero " + answerResultBaseResponse.resultStatusCode
                )
                handler.postDelayed(
                    retryTask,
                    gameConfig.defaultConfig!!.apiRetryTime.toLong()
                )
            }

            override fun onValidResponse(answerResultBaseResponse: BaseResponse<AnswerResult>) {
                // lastOppQuestionId is set only by pushed opponent answers. A mismatch means this
                // question's answer did not arrive by push first, so event 26 is logged and the
                // signal service observable is subscribed, with its result ignored.
                if (lastOppQuestionId != answerResultBaseResponse.data!!.questionId) {
                    EventLogger.log(
                        Log(
                            26,
                            ownerUser.userId.toString() + "," + gameData.matchId + "," + currentQuestion.id
                        )
                    )
                    mainInterActionListener.signalRServiceObservable.subscribe(SuccessSingleObserver<Any> { })
                }
                cancelRetryTask()
                onOpponentAnswer(answerResultBaseResponse)
            }
        }
    }

    private fun leaveMatch() {
        mainInterActionListener.finishGame(-100, true)
    }

    /**
     * Chat items from anyone other than the current opponent are ignored.
     */
    private fun showChatItem(message: InGameChatMessage) {
        if (message.opponentId != opponentUser.userId) return
        showOpponentChatItem(message.id)
    }

    /**
     * Final handling of the opponent's answer for the current question. The isOppAnswered check
     * makes a second delivery, from the response or from a push, do nothing. recordAnswer is
     * skipped when onOpponentAnswerResponse already counted this answer, so the score goes up only
     * once. advanceQuestion runs last, after the UI events.
     */
    private fun onOpponentAnswer(response: BaseResponse<AnswerResult>?) {
        if (response == null) {
            Logger.error("onOpponentAnswerSelect", "onOpponentAnswerSelect is null")
            return
        }
        if (response.isCorrect) {
            if (userAnswer.isOppAnswered) return
            waitingState.postValue(false)
            userAnswer.setOppAnswerResult(currentQuestion, response.data)
            val opponentAnswerResult = response.data
            oppAnswerEvent.call()
            setAnswerEvent.value =
                SetAnswer(opponentAnswerResult.isCorrect, userAnswer.oppAnswerPosition, false, true)
            if (!oppAnswerHandled)
                recordAnswer(opponentAnswerResult.isCorrect, opponentAnswerResult.questionId, false)
            advanceQuestion()
        } else
            Logger.error(
                "onOpponentAnswerSelect",
                "onOpponentAnswerSelect error code " + response.resultStatusCode
            )
    }

    /**
     * Quiz games clear the stored last question, show the winner and reset the shared gameData. A
     * finished match closes with code 0 and sets game state 14. Otherwise the answer lists are
     * copied into new ArrayLists, so the listener gets a snapshot rather than the LiveData's own
     * lists, and currentIndex returns to 0 for the next round.
     */
    private fun finishRound() {
        when {
            gameData.isQuizGame -> {
                settingProvider.removeLastQuizMatchQuestion(challenge.matchId)
                mainInterActionListener.showWinner(
                    gameData.opponentUser,
                    1,
                    mainInterActionListener.gameData
                )
                mainInterActionListener.gameData.reset()
            }
            gameData.isEnded(challenge.roundCount) -> {
                mainInterActionListener.finishGame(
                    0,
                    true
                )
                mainInterActionListener.setGameState(14)
            }
            else -> {
                val myResults = ArrayList<Boolean?>()
                myResults.addAll(myAnswers.value!!)
                val opResults = ArrayList<Boolean?>()
                opResults.addAll(opAnswers.value!!)
                mainInterActionListener.showCategory(
                    4,
                    challenge,
                    myResults,
                    opResults
                )
                currentIndex = 0
            }
        }
    }

    /**
     * questionId of the last opponent answer received by push; 0 until one arrives.
     */
    private var lastOppQuestionId = 0

    /**
     * Handles an opponent answer pushed before the owner has answered. Duplicate pushes for the
     * same question are dropped by id. The opponent's score is recorded at once, and
     * oppAnswerHandled stops onOpponentAnswer from recording it again. The opponent result is not
     * stored in userAnswer here, so onOpponentAnswer still completes the question later.
     */
    private fun onOpponentAnswerResponse(response: BaseResponse<AnswerResult>) {
        if (lastOppQuestionId == response.data!!.questionId) {
            Logger.info("onOpponentAnswerSelect", "receive opp answer multi time")
            return
        }
        lastOppQuestionId = response.data!!.questionId
        if (userAnswer.isOppAnswered) return
        val answerResult = response.data
        oppAnswerHandled = true
        oppAnswerEvent.call()
        recordAnswer(answerResult!!.isCorrect, lastOppQuestionId, false)
    }

    private fun cancelTimeoutTask() {
        handler.removeCallbacks(timeoutTask)
    }

    private fun cancelRetryTask() {
        handler.removeCallbacks(retryTask)
    }

    private var oppAnswerHandled = false

    /**
     * Runs at the start of every question. Clearing the shared handler cancels any pending
     * timeout, retry or bot task left from the previous question. The 2-second icon and colour
     * resets are unaffected because they use their own Handlers.
     */
    private fun resetRound() {
        userAnswer.resetData()
        oppAnswerHandled = false
        skipIncorrectAnswer = false
        waitingEvent.value = false
        handler.removeCallbacksAndMessages(null)
    }

    private var isFirstQuestion = true

    val userAnswer = UserAnswer()
    private var skipIncorrectAnswer = false

    val gameData = mainInterActionListener.gameData

    init {
        if (gameData.isQuizGame) gameConfig.defaultConfig.quizQuestionCount
        if (gameData.isQuizGame) gameConfig.defaultConfig.quizQuestionCount
    }

    //region livedata
    private val handler = Handler()

    /**
     * Random.nextInt excludes its upper bound, so this is 65 to 69.
     */
    val randomDelay = Random.nextInt(65, 70)

    val timerValue = MutableLiveData(132)
    /**
     * One entry per question over all rounds, in round-major order. null means not yet answered,
     * true means correct and false means wrong. loadNextQuestion fills the lists with nulls once.
     */
    val myAnswers = MutableLiveData<MutableList<Boolean?>>(ArrayList())
    val opAnswers = MutableLiveData<MutableList<Boolean?>>(ArrayList())
    val timerMax = MutableLiveData(4)
    val timerProgress = MutableLiveData(8)
    val scoreOwner = MutableLiveData(gameData.myScore)
    val scoreOpponent = MutableLiveData(gameData.oppScore)
    val colorCorrect = MutableLiveData(R.color.defaultAnswerBorderColor)
    val colorWrong = MutableLiveData(R.color.defaultAnswerBorderColor)
    val iconCorrect = MutableLiveData(R.drawable.ic_icon_empty)
    val iconWrong = MutableLiveData(R.drawable.ic_icon_empty)

    val ownerAnswerEnabled = MutableLiveData(true)
    val helpEnabled1 = MutableLiveData(true)
    val helpEnabled2 = MutableLiveData(true)
    val helpEnabled3 = MutableLiveData(true)
    val helpEnabled4 = MutableLiveData(true)
    val questionNumberLive = MutableLiveData(1)
    val choiceIndex = MutableLiveData(0)
    val ownerIcon = MutableLiveData<Drawable>()
    val opponentIcon = MutableLiveData<Drawable>()
    val progress2 = MutableLiveData(0)
    val roundIndexLive = MutableLiveData(1)
    /**
     * The SingleLiveEvent fields below deliver one-shot signals. The MutableLiveData fields hold
     * state that a re-attached view reads again.
     */
    val setAnswerEvent = SingleLiveEvent<SetAnswer>()
    val finishEvent = SingleLiveEvent<Void>()
    val answerEvent = SingleLiveEvent<Void>()
    val indexEvent = SingleLiveEvent<Int>()
    val waitingState = MutableLiveData(false)
    val waitingEvent = SingleLiveEvent<Boolean>()
    val feedbackText = MutableLiveData("")
    val feedbackEvent = SingleLiveEvent<Boolean>()
    val timeoutVisible = MutableLiveData(false)
    val oppAnswerEvent = SingleLiveEvent<Boolean>()
    val helpEvent = SingleLiveEvent<Int>()
    val soundEvent = SingleLiveEvent<Int>()
    val errorEvent = SingleLiveEvent<Pair<Int, Int>>()
    val nextEvent = SingleLiveEvent<Void>()
    val selectEvent = SingleLiveEvent<Int>()
    /**
     * Chat item taps come back through selectEvent.
     */
    val chatAdapter = DrawableListAdapter(chatItemDrawables, selectEvent)
    //endregion

    fun sendQuizSignal() {
        // Only QUIZ play mode stores the current question id under the matchId; finishRound
        // removes it again.
        if (gameData.gameType == PlayMode.QUIZ) {
            settingProvider.setLastQuizMatchQuestion(challenge.matchId, currentQuestion.id)
        }
    }

    /**
     * Removes every task posted on the shared handler (timeout, retry, bot), but not the 2-second
     * visual resets.
     */
    fun clearAllCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Empty placeholders, so removeCallbacks has a target before createSelectAnswerCallback or
     * scheduleBotAnswer sets a real task.
     */
    private var retryTask: Runnable = Runnable { }
    private var botAnswerTask: Runnable = Runnable { }

    /**
     * Dispatches pushed messages by code, and each kind is ignored unless its matchId matches the
     * challenge. For code 104 the payload is packed to a long, the data is fetched from
     * SignalRepository, and the resulting string is parsed as an answer response. Code 110 carries
     * a chat message and code 117 a help use.
     */
    fun onGameMessage(event: GameMessage) {
        if (event.code == 104 && event.data != null) {
            val methodCall = Gson().fromJson(event.data, MethodCall::class.java)
            if (challenge.matchId != methodCall.matchId) return
            SignalRepository.fetchData(SignalRepository.packToLong(methodCall.data))
                .subscribe(object : SuccessSingleObserver<String> {
                    override fun onSuccess(it: String) {
                        val answerResultBaseResponse = Gson().fromJson<BaseResponse<AnswerResult>>(
                            it,
                            object : TypeToken<BaseResponse<AnswerResult>>() {}.type
                        )
                        // If the owner has already answered, this push finishes the question and
                        // stops the retry chain. Otherwise it only records the opponent's score
                        // early.
                        if (userAnswer.isOwnerAnswered) {
                            cancelRetryTask()
                            onOpponentAnswer(answerResultBaseResponse)
                        } else
                            onOpponentAnswerResponse(answerResultBaseResponse)
                    }
                })
        } else if (event.code == 110 && event.data != null) {
            val inGameChatMessage =
                Gson().fromJson<InGameChatMessage>(
                    event.data,
                    object : TypeToken<InGameChatMessage>() {}.type
                )
            if (challenge.matchId != inGameChatMessage.matchId) return
            showChatItem(inGameChatMessage)
        } else if (event.code == 117 && event.data != null) {
            val helpUse = Gson().fromJson(event.data, HelpUse::class.java)
            if (challenge.matchId != helpUse.matchId) return
            applyHelp(helpUse.helpKind)
        }
    }

    private fun applyHelp(kind: Int) {
    }

    private fun showCorrectIcon(icon: Int) {
        iconCorrect.value = icon
        // A new Handler is used so that resetRound's clearing of the shared handler does not
        // cancel the reset; the icon returns to empty after 2000 ms.
        Handler().postDelayed({ iconCorrect.value = R.drawable.ic_icon_empty }, 2000)
    }

    private fun showCorrectColor(color: Int) {
        colorCorrect.value = color
        Handler().postDelayed({ colorCorrect.value = R.color.defaultAnswerBorderColor }, 2000)
    }

    private fun showWrongIcon(icon: Int) {
        iconWrong.value = icon
        Handler().postDelayed({ iconWrong.value = R.drawable.ic_icon_empty }, 2000)
    }

    private fun showWrongColor(color: Int) {
        colorWrong.value = color
        Handler().postDelayed({ colorWrong.value = R.color.defaultAnswerBorderColor }, 2000)
    }

    //region internal functions
    private var timeoutTask = Runnable {}

    private var questionStartTime: Long = 0

    /**
     * delay is in milliseconds and defaults to timeLimit. Any earlier timeout is replaced. On
     * expiry, an owner who has not answered submits position 0, meaning no answer.
     * questionStartTime is taken here, so the answer time is measured from this call.
     */
    fun startTimeout(delay: Int = timeLimit) {
        cancelTimeoutTask()
        timeoutTask = Runnable {
            if (!userAnswer.isOwnerAnswered) {
                submitOwnerAnswer(0)
                soundEvent.value = 235
                timeoutVisible.value = true
            }
        }
        questionStartTime = System.currentTimeMillis()
        handler.postDelayed(timeoutTask, delay.toLong())
    }

    /**
     * Index into the flat answer lists: (round - 1) * quizzes.size + currentIndex. With round 2, 5
     * questions and currentIndex 3, that is 8. The round comes from the constructor's roundCount
     * in quiz games and from gameData otherwise. A negative result is clamped to 0 and logged as
     * event 29. The lists must already be sized by loadNextQuestion, or set throws.
     */
    private fun recordAnswer(correct: Boolean, id: Int, owner: Boolean) {
        var roundIndex =
            (if (gameData.isQuizGame) roundCount else gameData.roundCount) - 1
        roundIndex = roundIndex * quizzes.size + currentIndex
        if (roundIndex < 0) {
            roundIndex = 0
            EventLogger.log(
                Log(
                    29,
                    "roundCount: " + roundCount + ", " + Gson().toJson(gameData)
                )
            )
        }
        showFeedback(correct, owner)
        if (correct)
            if (owner) {
                gameData.increaseMyScore()
                scoreOwner.value = gameData.myScore
                soundEvent.value = 231
                myAnswers.value?.set(roundIndex, true)
                // Setting a copy gives observers a new list instance, so the change is emitted;
                // the in-place set alone would not notify them.
                myAnswers.value = myAnswers.value?.toMutableList()
            } else {
                gameData.increaseOppScore()
                scoreOpponent.value = gameData.oppScore
                soundEvent.value = 233
                opAnswers.value?.set(roundIndex, true)
                opAnswers.value = opAnswers.value?.toMutableList()
            }
        else
            if (owner) {
                soundEvent.value = 232
                myAnswers.value?.set(roundIndex, false)
                myAnswers.value = myAnswers.value?.toMutableList()
            } else {
                soundEvent.value = 234
                opAnswers.value?.set(roundIndex, false)
                opAnswers.value = opAnswers.value?.toMutableList()
            }
    }

    /**
     * The owner's feedback always uses the "correct" colour and icon slots and the opponent's uses
     * the "wrong" slots. Which colour and icon appear depends on the correct flag alone.
     */
    private fun showFeedback(correct: Boolean, owner: Boolean) {
        when {
            owner -> when {
                correct -> {
                    showCorrectColor(R.color.colorGreen)
                    showCorrectIcon(R.drawable.item_circle_correct)
                }
                else -> {
                    showCorrectColor(R.color.colorWrong)
                    showCorrectIcon(R.drawable.item_circle_wrong)
                }
            }
            correct -> {
                showWrongColor(R.color.colorGreen)
                showWrongIcon(R.drawable.item_circle_correct)
            }
            else -> {
                showWrongColor(R.color.colorWrong)
                showWrongIcon(R.drawable.item_circle_wrong)
            }
        }
    }
    // endregion

    fun loadNextQuestion() {
        // The first call fills both lists with roundQuestionCount * roundCount nulls; for example,
        // 3 questions × 4 rounds gives 12 entries. An index past the end of quizzes ends the
        // round. In quiz games only the first question publishes the index directly, and later
        // ones reset timerProgress and fire nextEvent instead.
        resetRound()
        if (myAnswers.value?.size == 0)
            for (i in 0 until roundQuestionCount * roundCount) {
                val correct = runCatching { quizzes[i].correctAnswer?.correct }.getOrNull()
                myAnswers.value?.add(null)
                opAnswers.value?.add(null)
            }

        if (quizzes.size <= currentIndex) finishRound()
        else if (gameData.isQuizGame) {
            currentQuestion = quizzes[currentIndex]
            if (isFirstQuestion) {
                publishIndex()
                isFirstQuestion = false
            } else {
                timerProgress.value = 0
                nextEvent.call()
            }
        } else {
            currentQuestion = quizzes[currentIndex]
            publishIndex()
        }
    }

    private fun publishIndex() {
        // Published as a 1-based question number.
        indexEvent.value = currentIndex + 1
    }

    lateinit var currentQuestion: Questions
        private set

    /**
     * Runs only against bot opponents. After a delay of 2500 plus DateUtils.randomInt(timeLimit -
     * 2500) ms, a kind is drawn from randomInt(9) + 1, and any kind above 4 maps to 0.
     * submitOwnerAnswer removes the pending task.
     */
    fun scheduleBotAnswer() {
        if (!opponentUser.isBot) return
        botAnswerTask = Runnable {
            val kind = DateUtils.randomInt(9) + 1
            applyHelp(if (kind > 4) 0 else kind)
        }
        handler.postDelayed(
            botAnswerTask,
            (DateUtils.randomInt(timeLimit - 2500) + 2500).toLong()
        )
    }

    /**
     * Repeated calls for the same question are ignored once the owner's answer is stored. The time
     * is capped at timeLimit: an answer after 7300 ms with a 10000 ms limit sends 7300, and a
     * timeout sends at most 10000. With skipIncorrectAnswer set, a wrong pick is shown and then
     * dropped without locking, so the owner can choose again; the flag is used up by that one
     * pick. Position 0 bypasses both the selection event and the skip logic.
     */
    fun submitOwnerAnswer(position: Int) {
        if (userAnswer.isOwnerAnswered) return
        timerValue.value = 132
        timerMax.setValue(4)
        val time =
            min((System.currentTimeMillis() - questionStartTime).toInt(), timeLimit)
        val answerResponse: AnswerResult = buildAnswerResult(currentQuestion, position, time)
        if (answerResponse.answerId != -1) {
            setAnswerEvent.value =
                SetAnswer(answerResponse.isCorrect, position, true, true)
            if (skipIncorrectAnswer) {
                skipIncorrectAnswer = false
                if (!answerResponse.isCorrect) return
            }
        }
        ownerAnswerEnabled.value = false
        handler.removeCallbacks(botAnswerTask)

        userAnswer.setOwnerAnswerResult(currentQuestion, answerResponse)
        // A wrong or missing answer also reveals the correct position.
        if (!answerResponse.isCorrect)
            setAnswerEvent.value =
                SetAnswer(true, currentQuestion.correctAnswerPosition, true, false)

        recordAnswer(answerResponse.isCorrect, currentQuestion.id, true)
        updateHelpButtons(0, true)
        feedbackEvent.call()
        cancelTimeoutTask()

        // Quiz games send selectQuizAnswer by matchId. Other games send submitAnswer as round 0
        // with the tour flag, which starts the retry chain.
        if (gameData.isQuizGame) CallServer.client.selectQuizAnswer(
            gameData.matchId, category.Id,
            userAnswer.ownerAnswerResult.questionId,
            userAnswer.ownerAnswerResult.answerId, time
        ).subscribe(createAnswerCallback()) else
            CallServer.client.submitAnswer(
                opponentUser.userId,
                category.Id,
                userAnswer.ownerAnswerResult.questionId,
                userAnswer.ownerAnswerResult.answerId,
                time, 0, gameData.isTourGame
            ).subscribe(createSelectAnswerCallback(time, 0))
    }

    //region  helpers
    fun showCorrectPosition() {
        choiceIndex.value = currentQuestion.correctAnswerPosition
    }

    /**
     * Kinds 1 to 4 follow their button state, and any other kind is always allowed.
     */
    private fun enableHelp(kind: Int): Boolean {
        return when (kind) {
            1 -> helpEnabled1.value!!
            2 -> helpEnabled2.value!!
            3 -> helpEnabled3.value!!
            4 -> helpEnabled4.value!!
            else -> true
        }
    }

    /**
     * waitForOpponent disables all four buttons. Otherwise kind 0 enables all of them, kinds 1 and
     * 2 disable each other's buttons together, and 3 and 4 disable only their own. Any other kind
     * changes nothing.
     */
    fun updateHelpButtons(kind: Int, waitForOpponent: Boolean) {
        if (waitForOpponent) {
            helpEnabled1.value = false
            helpEnabled2.value = false
            helpEnabled4.value = false
            helpEnabled3.value = false
            return
        }
        when (kind) {
            0 -> {
                helpEnabled1.value = true
                helpEnabled2.value = true
                helpEnabled4.value = true
                helpEnabled3.value = true
            }
            1, 2 -> {
                helpEnabled1.value = false
                helpEnabled2.value = false
            }
            3 -> helpEnabled3.value = false
            4 -> helpEnabled4.value = false
        }
    }

    //endregion

    fun getHelpCount(kind: Int, count: Int = 0): Int {
        // Reads the remaining free uses of this help kind from HelpCountManager.
        return HelpCountManager.getInstance().findHelpCount(kind).count
    }

    fun onHelpClick(view: View, helpType: Int) {
        ViewUtils.animateClick(view)
        // The view is made briefly unclickable before the request, so a quick double tap does not
        // send two requests.
        disableClickTemporarily(view)
        requestHelp(helpType)
    }

    fun onNextClick(v: View) {
        disableClickTemporarily(v)
        finishEvent.call()
    }

    fun onSkipClick(view: View?) {
        if (view != null) ViewUtils.animateClick(view)
        // view may be null, in which case only the animation is skipped.
        timerProgress.value = 8
        publishIndex()
    }

    /**
     * A one-shot flag: it is cleared by the next non-timeout answer and by resetRound.
     */
    fun setSkipIncorrect(skip: Boolean) {
        skipIncorrectAnswer = skip
    }

    /**
     * The owner's icon is shown right away, without waiting for the server. index must be a valid
     * position in chatItemDrawables.
     */
    fun sendChallengeAnswer(index: Int) {
        CallServer.client.sendChat(
            opponentUser.userId, index
        ).subscribe(SuccessSingleObserver<Any> { })
        ownerIcon.value = chatItemDrawables[index]
    }

    /**
     * Unknown ids are ignored. Setting null first gives observers a change even when the same
     * drawable is sent twice in a row.
     */
    fun showOpponentChatItem(id: Int) {
        val drawable = chatItemDrawables.getOrNull(id) ?: return
        opponentIcon.value = null
        opponentIcon.value = drawable
    }
}
