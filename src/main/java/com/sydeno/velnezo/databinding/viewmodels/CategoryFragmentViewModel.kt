/*
 * Drives the category-picking phase of a match round, from getting a challenge to handing the
 * round over to the game screen. resetState starts each round by the mode in challengeType: it
 * starts a new challenge, fetches the opponent's categories, reuses the stored challenge, or falls
 * back to fetching questions with no category. Server callbacks and hub events (codes 100, 105,
 * 108) all update the shared challengeResultBaseResponse and gameData. They report progress
 * through setState, and retries run as Runnables on one Handler. startGame runs only once both
 * questionsResult and chatItemDrawables are set, then passes everything to the listener's
 * showIntroduction or showGame.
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
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.logic.signal.ConnectionException
import com.sydeno.velnezo.logic.signal.SignalRService
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.CategoryResult
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.GameConfig
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.models.MethodCall
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.QuestionsResult
import com.sydeno.velnezo.models.QuizQuestionsResult
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.logging.EventLogger
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.Logger
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils
import java.net.SocketTimeoutException
import java.util.ArrayList

/**
 * challengeType stays fixed for the view model's life and picks the branch in resetState and
 * handleChallengeResponse. challengeResult seeds the stored challenge.
 */
class CategoryFragmentViewModel(
    internal val mainInterActionListener: MainInterActionListener,
    private val settingProvider: SettingProvider,
    private val challengeType: Int,
    challengeResult: BaseResponse<ChallengeResult>
) : BaseViewModel() {

    /**
     * The current challenge, replaced by server answers, hub event 100 or a category refresh. Many
     * paths read it with !!, so they rely on it being non-null, which the init block ensures at
     * the start.
     */
    private var challengeResultBaseResponse: BaseResponse<ChallengeResult>? = null
    /**
     * Must be set from outside before startGame can proceed, and startGame clears it after the
     * handoff, so each round needs it set again. Event 108 also reports to the hub whether it is
     * present.
     */
    private var chatItemDrawables: Array<Drawable>? = null

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that constructs
     * the view model. Every retry, poll and timeout Runnable below runs there.
     */
    internal val handler = Handler()

    // Live data
    private val categoriesLive: MutableLiveData<List<Category>> = MutableLiveData(
        listOf(
            Category(),
            Category(),
            Category(),
            Category()
        )
    )
    /**
     * -1 means "no message"; onCategoryClick puts it back to -1 before a pick.
     */
    val messageResLive: MutableLiveData<Int> = MutableLiveData((-1))

    val statusTextLive = MutableLiveData<String>("")
    internal val errorMessageLive: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Starts at the challengeType number and is then overwritten by setState codes such as 3, 4
     * and 5.
     */
    private val stateLive = MutableLiveData<Int>(challengeType)

    /**
     * Exactly one of the three panels is VISIBLE after updatePanelVisibility. A visible at start
     * matches the state 3 mapping.
     */
    val panelAVisibility = MutableLiveData<Int>(View.VISIBLE)
    val panelBVisibility = MutableLiveData<Int>(View.GONE)
    val panelCVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * True only for states 5, 7, 8 and 9, as computed in setState.
     */
    private val loadingLive = MutableLiveData<Boolean>(false)

    val progressLive = MutableLiveData<Int>(0)

    // Single live events
    val pickedCategoryEvent = SingleLiveEvent<Int>()
    val roundEndEvent = SingleLiveEvent<Void>()
    val categoriesEvent = SingleLiveEvent<List<Category>>()
    val questionsEvent = SingleLiveEvent<List<Questions>>()
    val errorCodeEvent = SingleLiveEvent<Int>()
    private val messageEvent = SingleLiveEvent<String>()

    /**
     * May be null, so every read goes through safe calls with a fallback such as 5000 ms.
     */
    internal val config = GameConfigHelper.getInstance().config

    private val gameData = mainInterActionListener.gameData
    /**
     * Set by handleQuestionsResult and cleared by resetState. startGame refuses to run while it is
     * null.
     */
    internal var questionsResult: QuestionsResult? = null
    var userSetting: Int = 0
        private set
    /**
     * Both must be non-null when startGame runs for a round after the first, because they are
     * copied there with !!.
     */
    private var playerOneAnswers: List<Boolean>? = ArrayList()
    private var playerTwoAnswers: List<Boolean>? = ArrayList()

    /**
     * Reset to 0 by pickCategory and incremented each time a scheduled answer retry runs.
     */
    private var retryCount: Int = 0

    /**
     * Each slot keeps the last Runnable posted for its purpose so removeCallbacks can cancel it
     * before a new one is posted. The empty default makes removal before the first schedule
     * harmless.
     */
    private var answerRetryTask: Runnable = Runnable { }
    private var categoryRetryTask: Runnable = Runnable { }
    internal var nextTask: Runnable = Runnable { }
    private var pollTask: Runnable = Runnable { }
    private var pickTimeoutTask: Runnable = Runnable { }
    /**
     * Blocks a second pick, whether manual, automatic or a refresh, once one is made. It is
     * cleared again when four categories are published or a challenge response is handled.
     */
    private var pickerActive = false
    var maxRounds = 99
        private set
    /**
     * True while a category refresh is in flight; onCategoryClick ignores taps until any outcome
     * clears it.
     */
    private var submitting = false
    /**
     * After one successful refresh, scheduleTimeout no longer arms the automatic pick.
     */
    private var categoriesRefreshed = false

    init {
        challengeResultBaseResponse = challengeResult
        // The avatar is read once here, so later setting changes are not reflected in userSetting.
        userSetting = settingProvider.avatar
    }

    internal fun incrementRound() {
        mainInterActionListener.gameData.increaseRoundCount()
    }

    /**
     * gameData.reset() runs when the callback is built, so before the request is sent. Built
     * inside the poll Runnable, it resets on every poll. A valid answer stores the response and
     * match id. It publishes only when categories exist, and publishCategories further demands
     * exactly four. Of errors, only ConnectionException code 1 shows a message.
     */
    private fun buildChallengeCallback(): ResponseCallback<BaseResponse<ChallengeResult>> {
        mainInterActionListener.gameData.reset()
        return object : ResponseCallback<BaseResponse<ChallengeResult>> {
            override fun onValidResponse(baseResponse: BaseResponse<ChallengeResult>) {
                challengeResultBaseResponse = baseResponse
                val categories = baseResponse.data.categories
                mainInterActionListener.gameData.matchId = baseResponse.data.matchId
                if (!categories.isNullOrEmpty()) {
                    publishCategories(baseResponse.data)
                }
            }

            override fun onError(e: Throwable) {
                if (e is ConnectionException && e.errorCode == 1) {
                    setMessageRes(R.string.connection_error_message)
                }
            }
        }
    }

    /**
     * Handles the quiz pick. Success cancels any pending retry, prepares the data and takes the
     * opponent into both the challenge and gameData. Status -5 re-sends selectQuizCategory after
     * apiRetryTime (5000 ms without config) with retryCount + 1, and the count is only passed on
     * to the next callback. An end-of-match status finishes the game.
     */
    private fun buildQuizQuestionsCallback(
        categoryId: Int,
        retryCount: Int
    ): ResponseCallback<BaseResponse<QuizQuestionsResult>> =
        object : ResponseCallback<BaseResponse<QuizQuestionsResult>> {
            override fun onValidResponse(baseResponse: BaseResponse<QuizQuestionsResult>) {
                handler.removeCallbacks(answerRetryTask)
                mainInterActionListener.setRoundNumber(categoryId)

                baseResponse.data.setQuizDefaultUser()
                baseResponse.data.prepareQuestions()

                // Copy the opponent from the response into the challenge
                challengeResultBaseResponse!!.data.user = baseResponse.data.user
                // Set user to game data
                gameData.opponentUser = baseResponse.data.user ?: VelnezoKhanUser.getQuizDefaultUser()

                handleQuestionsResult(baseResponse.data)
            }

            override fun onNegativeStatus(baseResponse: BaseResponse<QuizQuestionsResult>) {
                if (baseResponse.resultStatusCode == -5) {
                    handler.removeCallbacks(answerRetryTask)
                    answerRetryTask = Runnable {
                        CallServer.invokeApi.selectQuizCategory(gameData.matchId, categoryId)
                            .subscribe(buildQuizQuestionsCallback(categoryId, retryCount + 1))
                    }
                    handler.postDelayed(answerRetryTask, config?.defaultConfig?.apiRetryTime ?: 5000L)
                } else if (baseResponse.endMatch()) {
                    mainInterActionListener.finishGame(baseResponse.resultStatusCode, true)
                }
            }

            override fun onNoResponse() {
                hideLoadingEvent.call()
            }
        }

    /**
     * Handles the non-quiz pick. Success cancels the pending answer retry and publishes the
     * prepared questions. Status -5 hands the retry to scheduleAnswerRetry. An end-of-match status
     * finishes the game.
     */
    private fun buildQuestionsCallback(
        categoryId: Int,
        retryAttempt: Int
    ): ResponseCallback<BaseResponse<QuestionsResult>> =
        object : ResponseCallback<BaseResponse<QuestionsResult>> {
            override fun onValidResponse(baseResponse: BaseResponse<QuestionsResult>) {
                handler.removeCallbacks(answerRetryTask)
                mainInterActionListener.setRoundNumber(categoryId)

                baseResponse.data.prepareQuestions()
                handleQuestionsResult(baseResponse.data)
            }

            override fun onNegativeStatus(baseResponse: BaseResponse<QuestionsResult>) {
                if (baseResponse.resultStatusCode == -5) {
                    scheduleAnswerRetry(categoryId, retryAttempt)
                    // Shows the next attempt number and the configured apiRetryMax, for example "1
                    // of 5" after attempt 0. A missing config makes the template print null.
                    val msg = "در انتظار حریف\nتلاش ${retryAttempt + 1} از ${getConfig()?.defaultConfig?.apiRetryMax}"
                    messageEvent.setValue(msg)
                } else if (baseResponse.endMatch()) {
                    mainInterActionListener.finishGame(baseResponse.resultStatusCode, true)
                }
            }

            override fun onNoResponse() {
                hideLoadingEvent.call()
            }
        }

    /**
     * The reset is skipped for tour games so their data carries over between rounds. resetState
     * builds this once per call for challengeType 2.
     */
    private fun buildChallengeStartCallback(): ResponseCallback<BaseResponse<ChallengeResult>> {
        if (!mainInterActionListener.gameData.isTourGame) {
            mainInterActionListener.gameData.reset()
        }
        return object : ResponseCallback<BaseResponse<ChallengeResult>> {
            override fun onValidResponse(baseResponse: BaseResponse<ChallengeResult>) {
                cancelRetryTask()
                challengeResultBaseResponse = baseResponse
                mainInterActionListener.gameData.matchId = baseResponse.data.matchId
                handleChallengeResponse(baseResponse)
                if (!baseResponse.reasonPhrase.isNullOrEmpty()) {
                    errorMessageLive.setValue(baseResponse.reasonPhrase)
                }
            }

            /**
             * Codes -4 and -5 mean the challenge is not ready yet. After any reason is shown, one
             * poll is scheduled, and its answer goes to buildChallengeCallback, not to this
             * callback.
             */
            override fun onNegativeStatus(baseResponse: BaseResponse<ChallengeResult>) {
                if (baseResponse.resultStatusCode == -4 || baseResponse.resultStatusCode == -5) {
                    if (!baseResponse.reasonPhrase.isNullOrEmpty()) {
                        errorMessageLive.setValue(baseResponse.reasonPhrase)
                    }
                    schedulePoll()
                }
            }

            /**
             * ConnectionException code 1 and socket timeouts show the same connection message; all
             * other errors stay silent.
             */
            override fun onError(e: Throwable) {
                if (e is ConnectionException) {
                    if (e.errorCode == 1) {
                        setMessageRes(R.string.connection_error_message)
                    }
                } else if (e is SocketTimeoutException) {
                    setMessageRes(R.string.connection_error_message)
                }
            }
        }
    }

    /**
     * A null categoryId comes from fallBackToQuestions and means no category was picked. State 7
     * turns loading on, and the answer goes to a QuestionsResponseCallback given this view model.
     */
    internal fun requestQuestions(categoryId: String?, retryCount: Int) {
        Logger.debug("invokeGetQuestionsFromServer", "" + retryCount)
        setState(7)
        CallServer.invokeApi.getGameQuestions(categoryId, gameData.opponentUser.userId, retryCount)
            .subscribe(
                buildQuestionsRequestCallback(categoryId, retryCount)
            )
    }

    private fun buildQuestionsRequestCallback(
        categoryId: String?,
        retryCount: Int
    ) = QuestionsResponseCallback(this, categoryId, retryCount)

    /**
     * The answer fills the stored challenge's categories and reruns handleChallengeResponse, so
     * the usual publish-or-fallback rules apply.
     */
    private fun requestOpponentCategories() {
        CallServer.invokeApi.showGameCategory(gameData.opponentUser.userId)
            .subscribe(buildCategoriesCallback())
    }

    private fun buildCategoriesCallback(): ResponseCallback<BaseResponse<CategoryResult>> =
        object : ResponseCallback<BaseResponse<CategoryResult>> {
            override fun onValidResponse(baseResponse: BaseResponse<CategoryResult>) {
                challengeResultBaseResponse!!.data.categories =
                    baseResponse.data.Categories
                handleChallengeResponse(challengeResultBaseResponse)
            }

            override fun onNoResponse() {
                hideLoadingEvent.call()
            }
        }

    /**
     * true means the opponent is ready and the round can start. false schedules a retry only when
     * retryCount is 0, so only the first false answer leads to attempt 1. Status -5 always retries
     * with a progress message. An end-of-match status fires roundEndEvent before finishing the
     * game.
     */
    private fun buildAnswerCallback(retryCount: Int): ResponseCallback<BaseResponse<Boolean>> =
        object : ResponseCallback<BaseResponse<Boolean>> {
            override fun onValidResponse(baseResponse: BaseResponse<Boolean>) {
                if (baseResponse.data) {
                    startGame()
                } else {
                    if (retryCount == 0) {
                        scheduleCategoryRetry(retryCount)
                    }
                }
            }

            override fun onNoResponse() {
                hideLoadingEvent.call()
            }

            override fun onNegativeStatus(baseResponse: BaseResponse<Boolean>) {
                if (baseResponse.resultStatusCode == -5) {
                    scheduleCategoryRetry(retryCount)
                    val msg = "حریف درحال دریافت اطلاعات\nتلاش ${retryCount + 1} از ${getConfig()?.defaultConfig?.apiRetryMax}"
                    messageEvent.setValue(msg)
                } else if (baseResponse.endMatch()) {
                    roundEndEvent.call()
                    mainInterActionListener.finishGame(baseResponse.resultStatusCode, true)
                }
            }
        }

    internal fun publishQuestions(questions: List<Questions>) {
        // State 8 keeps the loading flag on while observers take the questions.
        setState(8)
        questionsEvent.setValue(questions)
    }

    /**
     * Cancels only the poll task; answer, category and timeout retries stay pending.
     */
    private fun cancelRetryTask() {
        handler.removeCallbacks(pollTask)
    }

    /**
     * The result is stored before it is published so that a startGame triggered by observers sees
     * it.
     */
    private fun handleQuestionsResult(questionsResult: QuestionsResult) {
        this.questionsResult = questionsResult
        incrementRound()
        publishQuestions(questionsResult.questions)
    }

    private fun pickRandomCategory() {
        if (pickerActive) {
            return
        }
        // Random index in 0..3
        val randomIndex = (Math.random() * 100 / 25).toInt()
        pickCategory(randomIndex)
    }

    /**
     * State 4 is set even when the count is not four. Only exactly four categories reach
     * categoriesEvent and clear pickerActive. With three, panel C shows but no event fires.
     */
    private fun publishCategories(result: ChallengeResult) {
        setState(4)
        if ((result.categories?.size ?: 0) == 4) {
            pickerActive = false
            gameData.opponentUser = result.user
            categoriesEvent.setValue(result.categories)
        }
    }

    /**
     * Replaces any pending category retry; after the delay it calls retryChallengeRequest with
     * attempt + 1, for example 0 then 1.
     */
    private fun scheduleCategoryRetry(attempt: Int) {
        handler.removeCallbacks(categoryRetryTask)
        categoryRetryTask = Runnable {
            retryChallengeRequest(
                attempt + 1
            )
        }
        handler.postDelayed(categoryRetryTask, config?.defaultConfig?.apiRetryTime ?: 5000L)
    }

    /**
     * nextAttempt is fixed when the task is scheduled, but the challenge user is read when the
     * Runnable runs. The retryCount field is counted separately from the attempt number.
     */
    private fun scheduleAnswerRetry(categoryId: Int, attempt: Int) {
        val nextAttempt = attempt + 1
        handler.removeCallbacks(answerRetryTask)
        answerRetryTask = Runnable {
            retryCount++
            CallServer.invokeApi.fetchQuestions(
                challengeResultBaseResponse!!.data.user.userId,
                categoryId,
                nextAttempt,
                mainInterActionListener.gameData.isTourGame
            )
                .subscribe(buildQuestionsCallback(categoryId, nextAttempt))
        }
        handler.postDelayed(answerRetryTask, config?.defaultConfig?.apiRetryTime ?: 5000L)
    }

    private fun setMessageRes(messageRes: Int) {
        messageResLive.setValue(messageRes)
    }

    /**
     * At most one poll is pending. Each call posts a single startBotChallenge request after a
     * fixed 10000 ms, not the configured retry time.
     */
    private fun schedulePoll() {
        handler.removeCallbacks(pollTask)
        pollTask = Runnable {
            CallServer.invokeApi.startBotChallenge()
                .subscribe(buildChallengeCallback())
        }
        handler.postDelayed(pollTask, 10000)
    }

    /**
     * Marks this user as the picker and reports state 6 straight to the listener. This skips
     * setState, so panels and loading stay unchanged. It then resets retryCount and cancels the
     * automatic-pick timeout.
     */
    private fun pickCategory(index: Int) {
        if (pickerActive) return

        pickerActive = true
        mainInterActionListener.gameData.isUserIsPicker = true
        mainInterActionListener.setGameState(6)
        retryCount = 0
        handler.removeCallbacks(pickTimeoutTask)
        pickedCategoryEvent.setValue(index)
    }

    /**
     * The category retry is cancelled first, so a missing input leaves nothing retrying. State 10
     * shows panel B without loading. Flipping isUserIsPicker alternates who picks the next round.
     */
    private fun startGame() {
        handler.removeCallbacks(categoryRetryTask)
        if (chatItemDrawables == null) {
            Logger.error("startGame", "chatItemDrawables is null")
            return
        }
        if (questionsResult == null) {
            Logger.error("startGame", "questionsResult is null")
            return
        }

        setState(10)
        mainInterActionListener.gameData.isUserIsPicker = !mainInterActionListener.gameData.isUserIsPicker
        roundEndEvent.call()

        // The first round shows the introduction. Later rounds copy the answers into new lists so
        // the listener gets lists of its own.
        if (mainInterActionListener.gameData.isFirstRound) {
            mainInterActionListener.showIntroduction(challengeResultBaseResponse, questionsResult, chatItemDrawables)
        } else {
            val localOne = ArrayList<Boolean>()
            localOne.addAll(playerOneAnswers!!)

            val localTwo = ArrayList<Boolean>()
            localTwo.addAll(playerTwoAnswers!!)

            mainInterActionListener.showGame(
                challengeResultBaseResponse,
                questionsResult,
                chatItemDrawables,
                localOne,
                localTwo
            )
        }

        // Clearing the drawables makes a second trigger, such as event 108 plus the answer
        // callback, log and return instead of showing the game twice.
        chatItemDrawables = null
    }

    private fun fallBackToQuestions() {
        // State 5 is replaced by state 7 a moment later inside requestQuestions. The opponent is
        // taken from the challenge only when the response is marked correct.
        setState(5)

        if (challengeResultBaseResponse!!.isCorrect) {
            gameData.opponentUser = challengeResultBaseResponse!!.data.user
        }

        requestQuestions(null, 0)
        setMessageRes(R.string.sequential_questions)
    }


    val loadingDialog: MutableLiveData<Boolean>
        get() = loadingLive

    /**
     * Does nothing once a pick is made. submitting stays true until any callback outcome. Quiz
     * games ask by match id, others by the opponent's user id.
     */
    fun refreshCategories(view: View) {
        if (pickerActive) {
            return
        }
        ViewUtils.defaultClick(view)
        submitting = true

        val callbackFactory: () -> ResponseCallback<BaseResponse<ChallengeResult>> = {
            object : ResponseCallback<BaseResponse<ChallengeResult>> {
                /**
                 * The stored response is replaced only when it or its data is null, and a toast is
                 * shown. In every case the new categories are copied into the stored data, and
                 * categoriesRefreshed stops the automatic pick.
                 */
                override fun onValidResponse(t: BaseResponse<ChallengeResult>) {
                    EventLogger.log(Log(23))
                    if (challengeResultBaseResponse != null) {
                        if (challengeResultBaseResponse!!.data == null) {
                            challengeResultBaseResponse = t
                            ToastHelper.getInstance().show(GameMessage.of("Dario ---> \r\nnewCategories"))
                        }
                    } else {
                        challengeResultBaseResponse = t
                        ToastHelper.getInstance().show(GameMessage.of("Dario ---> \r\nnewCategories"))
                    }

                    // apply changes the data in place and returns the same object, so the
                    // assignment writes back the same reference.
                    challengeResultBaseResponse!!.data = challengeResultBaseResponse!!.data.apply {
                        categories = t.data.categories
                    }
                    publishCategories(challengeResultBaseResponse!!.data)
                    errorCodeEvent.setValue(t.resultStatusCode)
                    categoriesRefreshed = true
                    submitting = false
                }

                override fun onNegativeStatus(t: BaseResponse<ChallengeResult>) {
                    errorCodeEvent.setValue(t.resultStatusCode)
                    submitting = false
                }
                override fun onError(e: Throwable) {
                    submitting = false
                }

                override fun onNotSuccessful(t: BaseResponse<ChallengeResult>) {
                    submitting = false
                }
            }
        }

        val request = if (gameData.isQuizGame) {
            CallServer.invokeApi.getNewQuizCategories(gameData.matchId)
        } else {
            CallServer.invokeApi.getNewGameCategories(gameData.opponentUser.userId)
        }

        request.subscribe(callbackFactory())
    }

    /**
     * Handles hub messages: 100 delivers a challenge, 105 names the category the other side
     * picked, and 108 asks whether this side is ready.
     */
    fun onEventReceive(event: GameMessage) {
        when (event.code) {
            // Start game
            100 -> {
                if (event.data != null) {
                    cancelRetryTask()
                    // The parsed value replaces the stored challenge before the null and isCorrect
                    // checks, so a rejected payload still becomes the current challenge.
                    challengeResultBaseResponse = Gson().fromJson<BaseResponse<ChallengeResult>>(
                        event.data,
                        object : TypeToken<BaseResponse<ChallengeResult>>() {}.type
                    )

                    if (challengeResultBaseResponse == null) {
                        Logger.warn("onEventReceive_START_GAME", "challengeResultBaseResponse is null")
                        return
                    }

                    if (!challengeResultBaseResponse!!.isCorrect) {
                        Logger.warn("onEventReceive", "challengeResultBaseResponse is not correct")
                        return
                    }
                    // the match the hub announced, as the other answers of a challenge set it (the opponent's cancel_Client names it)
                    mainInterActionListener.gameData.matchId = challengeResultBaseResponse!!.data.matchId

                    // A challenge without categories goes straight to fetching questions with no
                    // category.
                    if (challengeResultBaseResponse!!.data.categories != null) {
                        handleChallengeResponse(challengeResultBaseResponse)
                    } else {
                        Logger.warn("onEventReceive", "challengeResultBaseResponse.data.Categories is null")
                        fallBackToQuestions()
                    }
                }
            }
            105 -> {
                if (event.data != null) {
                    val methodCall: MethodCall =
                        Gson().fromJson(event.data, MethodCall::class.java)
                    // Only events for the current match id are acted on. methodCall.data is passed
                    // on as the category id string.
                    if (challengeResultBaseResponse?.data != null
                        && challengeResultBaseResponse!!.data.matchId == methodCall.matchId
                    ) {
                        requestQuestions(methodCall.data, 0)
                    }
                }
            }

            108 -> {
                val methodCall: MethodCall =
                    Gson().fromJson(event.data, MethodCall::class.java)
                if (challengeResultBaseResponse?.data != null
                    && challengeResultBaseResponse!!.data.matchId == methodCall.matchId
                ) {
                    // Replies to the hub call by id, answering true only if the chat drawables are
                    // already loaded.
                    mainInterActionListener.signalRServiceObservable.subscribe(object : SuccessSingleObserver<SignalRService> {
                        override fun onSuccess(signalService: SignalRService) {
                            signalService.sendMethodResponse(
                                methodCall.methodCallId, getChatItemDrawables() != null
                            )
                        }
                    })

                    if (chatItemDrawables != null) {
                        startGame()
                    }
                }
            }
        }
    }

    /**
     * Quiz games go straight to the introduction. Others show state 9 with loading on and report
     * the round, and buildAnswerCallback handles the answer.
     */
    fun retryChallengeRequest(attempt: Int) {
        if (gameData.isQuizGame) {
            mainInterActionListener.showIntroduction(challengeResultBaseResponse, questionsResult, chatItemDrawables)
        } else {
            setState(9)
            CallServer.invokeApi.submitRoundResult(
                gameData.opponentUser.userId, attempt, mainInterActionListener.gameData.isTourGame
            )
                .subscribe(buildAnswerCallback(attempt))
        }
    }

    fun cancelAllTasks() {
        // A null token removes every pending Runnable and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Taps are ignored while a refresh is in flight. The message is cleared before the pick.
     */
    fun onCategoryClick(view: View?, position: Int) {
        if (submitting) {
            return
        }
        if (view != null) {
            ViewUtils.defaultClick(view)
        }

        setMessageRes(-1)
        pickCategory(position)
    }

    /**
     * modelId indexes the stored category list, so an index outside it throws. true means only
     * that a request was sent, not that it succeeded.
     */
    fun selectCategory(modelId: Int): Boolean {
        if (challengeResultBaseResponse == null) {
            return false
        }

        val category = challengeResultBaseResponse!!.data.categories[modelId]
        val categoryId = category.Id

        if (gameData.isQuizGame) {
            CallServer.invokeApi.selectQuizCategory(gameData.matchId, categoryId)
                .subscribe(buildQuizQuestionsCallback(categoryId, 0))
        } else {
            CallServer.invokeApi.fetchQuestions(
                challengeResultBaseResponse!!.data.user.userId,
                categoryId,
                0,
                mainInterActionListener.gameData.isTourGame
            )
                .subscribe(buildQuestionsCallback(categoryId, 0))
        }
        return true
    }

    fun setCategories2(categories: List<Category>) {
        categoriesLive.setValue(categories)
    }

    fun setChatItemDrawables(chatItemDrawables: Array<Drawable>?) {
        this.chatItemDrawables = chatItemDrawables
    }

    /**
     * The order is the state, then the panels, then the loading flag, then the listener. For
     * example, setState(7) shows panel B with loading on.
     */
    fun setState(state: Int) {
        stateLive.setValue(state)
        updatePanelVisibility(state)
        loadingLive.setValue(state == 5 || state == 7 || state == 9 || state == 8)
        mainInterActionListener.setGameState(state)
    }

    fun setPlayerOneAnswers(playerOneAnswers: List<Boolean>?) {
        this.playerOneAnswers = playerOneAnswers
    }

    fun setPlayerTwoAnswers(playerTwoAnswers: List<Boolean>?) {
        this.playerTwoAnswers = playerTwoAnswers
    }

    /**
     * For example, 3 shows A, 4 or 6 shows C, and 5, 7, 8, 9, 10 or any other code shows B.
     */
    fun updatePanelVisibility(state: Int) {
        when (state) {
            3 -> {
                panelBVisibility.setValue(View.GONE)
                panelCVisibility.setValue(View.GONE)
                panelAVisibility.setValue(View.VISIBLE)
            }

            4, 6 -> {
                panelAVisibility.setValue(View.GONE)
                panelBVisibility.setValue(View.GONE)
                panelCVisibility.setValue(View.VISIBLE)
            }

            else -> {
                panelAVisibility.setValue(View.GONE)
                panelCVisibility.setValue(View.GONE)
                panelBVisibility.setValue(View.VISIBLE)
            }
        }
    }

    /**
     * Clears the round's questions and drawables, then starts the next round by mode. Quiz games
     * republish the stored categories. Type 2 starts a new challenge. Types 4 and 102 let the
     * picker choose, from fetched or stored categories, while the other side fetches questions
     * with no category.
     */
    fun resetState() {
        chatItemDrawables = null
        questionsResult = null


        if (gameData.isQuizGame) {
            publishCategories(challengeResultBaseResponse!!.data)
        } else if (challengeType == 2) {
            if (!mainInterActionListener.gameData.isTourGame) {
                mainInterActionListener.gameData.reset()
            }
            setState(3)

            // Counts as rated if the app was rated or the rate prompt was ever shown; the negated
            // flag is sent to startChallenge.
            val ratedApp = settingProvider.isRatedApp || settingProvider.rateAppShownTime > 0

            CallServer.invokeApi.startChallenge(
                !ratedApp, mainInterActionListener.gameData.isTourGame
            ).subscribe(buildChallengeStartCallback())
        } else if (challengeType == 4) {
            if (mainInterActionListener.gameData.isUserIsPicker) {
                requestOpponentCategories()
            } else {
                fallBackToQuestions()
            }
        } else if (challengeType == 102) {
            if (mainInterActionListener.gameData.isUserIsPicker) {
                handleChallengeResponse(challengeResultBaseResponse)
            } else {
                fallBackToQuestions()
            }
        }
    }

    /**
     * Arms a 15000 ms automatic pick that replaces any earlier timeout. It is not armed after a
     * successful refresh, and pickRandomCategory still does nothing if a pick was already made.
     */
    fun scheduleTimeout() {
        if (categoriesRefreshed) {
            return
        }
        handler.removeCallbacks(pickTimeoutTask)
        pickTimeoutTask = Runnable { pickRandomCategory() }
        handler.postDelayed(pickTimeoutTask, 15000)
    }

    /**
     * Gives observers read access to the private messageEvent.
     */
    val messageEvent1: SingleLiveEvent<String>
        get() = messageEvent

    override fun onCleared() {
        // Drops all pending tasks so none run after the view model is gone.
        cancelAllTasks()
    }

    /**
     * Clears pickerActive and takes the opponent from the data. Type 102 publishes only when this
     * user picks and categories are non-empty. Other types publish any non-null list, and
     * publishCategories still emits only when there are four. Everything else falls back to
     * questions.
     */
    private fun handleChallengeResponse(response: BaseResponse<ChallengeResult>?) {
        pickerActive = false
        if (response == null) {
            Logger.error("setCategory", "challengeResultBaseResponse is null")
            return
        }

        val data = response.data
        if (data == null) {
            Logger.error("setCategory", "challengeResultBaseResponse.data is null")
            return
        }

        gameData.opponentUser = data.user
        if (challengeType == 102) {
            if (mainInterActionListener.gameData.isUserIsPicker && (data.categories?.size ?: 0) != 0) {
                publishCategories(data)
            } else {
                fallBackToQuestions()
            }
        } else if (data.categories != null) {
            publishCategories(data)
        } else {
            fallBackToQuestions()
        }
    }

    fun getErrorMessageLive(): MutableLiveData<String?> {
        return errorMessageLive
    }

    fun getConfig(): GameConfig? {
        return config
    }

    /**
     * Read by event 108 to tell the hub whether this side is ready.
     */
    fun getChatItemDrawables(): Array<Drawable>? {
        return chatItemDrawables
    }
}
