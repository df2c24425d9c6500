/*
 * Runs a timed quiz record one question at a time. startTimer posts a delayed runnable that
 * submits an empty answer if the player has not answered. submitAnswer scores the choice, updates
 * lives and score LiveData and reports it to the server, whose reply emits nextQuestionEvent or
 * saveOfferEvent. The observer then calls nextQuestion, which loads the next question or hands the
 * finished level to mainInterActionListener. The handler, timeoutRunnable, questionPosition and
 * userAnswer.isOwnerAnswered are shared by all paths, and the isOwnerAnswered guard stops a
 * question being scored twice.
 */
package com.sydeno.velnezo.databinding.viewmodels

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import android.os.Handler
import android.view.View
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.models.AnswerResult
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.RecordFinish
import com.sydeno.velnezo.models.RecordResult
import com.sydeno.velnezo.models.SetAnswer
import com.sydeno.velnezo.models.UserAnswer
import com.sydeno.velnezo.network.logging.EventLogger
import com.sydeno.velnezo.network.api.RecordRequest
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils
import java.util.ArrayList
import kotlin.random.Random

/**
 * Runs one question at a time: timer, answer clicking, help usage, and end-of-level.
 */
class QuestionViewModel(
    private val mainInterActionListener: MainInterActionListener,
    private val settingProvider: SettingProvider,
    val recordResult: RecordResult,
    private val allCategories: ArrayList<Category>
) : BaseViewModel() {

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view model, so
     * the timeout runnable runs on that thread.
     */
    private val handler = Handler()

    /**
     * Starts as a no-op so removeCallbacks is harmless before startTimer; each startTimer replaces
     * it, so removeCallbacks only cancels the latest timer.
     */
    private var timeoutRunnable = Runnable { }

    var questionPosition: Int = 0
        private set
    /**
     * Requires at least one question, since index 0 is read at construction.
     */
    var currentQuestion: Questions = recordResult.questions[questionPosition]
        private set

    val userAnswer = UserAnswer()
    val questionCount = recordResult.questions.size

    /**
     * Random.nextInt's upper bound is exclusive, so this is one of 65 to 69.
     */
    val randomPos = Random.nextInt(65, 70)

    val answerStatus = MutableLiveData<Int>(132)
    val totalScore = MutableLiveData(recordResult.totalScore)
    val lifeRemain = MutableLiveData(recordResult.lifeRemain)

    val firstHintEnabled = MutableLiveData(true)
    val secondHintEnabled = MutableLiveData(true)
    val thirdHintEnabled = MutableLiveData(true)
    val fourthHintEnabled = MutableLiveData(true)
    private val fifthHintEnabled = MutableLiveData(true)
    val correctAnswerLive = MutableLiveData(0)
    val isEnabledAnswer = MutableLiveData(true)
    val stepIndicator = MutableLiveData(1)

    /**
     * Falls back to a new Category when no category id matches; nextQuestion repeats the same
     * lookup.
     */
    val currentCategory = MutableLiveData(allCategories.firstOrNull { c -> c != null && c.Id == currentQuestion.categoryId }
        ?: Category())

    // out of lives: the fragment offers the revive (SaveDialog); BaseViewModel.dismissEvent is the back button
    val saveOfferEvent = SingleLiveEvent<SetAnswer>()
    val answerEvent = SingleLiveEvent<SetAnswer>()
    val nextQuestionEvent = SingleLiveEvent<Boolean>()

    val questionIndexEvent = SingleLiveEvent<Int>()
    val resetEvent = SingleLiveEvent<Boolean>()
    val timeoutEvent = SingleLiveEvent<Boolean>()
    val revivedEvent = SingleLiveEvent<Int>()
    val resultSoundEvent = SingleLiveEvent<Int>()
    val messageEvent = SingleLiveEvent<Pair<Int, Int>>()

    var canPlayAgain = MutableLiveData(false)
        private set

    private var pageStartDate: Long = 0

    private var isWrongCanAgain = false

    /**
     * Returns 153 when answerStatus is at least answerId, otherwise 152; for example (3, 2) gives
     * 153 and (1, 2) gives 152.
     */
    fun pickAnswerStatus(answerStatus: Int, answerId: Int) =
        if (answerStatus >= answerId) 153 else 152

    /**
     * Once setOwnerAnswerResult has run, isOwnerAnswered makes repeat clicks and a late timer do
     * nothing.
     */
    fun submitAnswer(answerId: Int) {
        if (userAnswer.isOwnerAnswered) return

        answerStatus.setValue(132)

        // Elapsed milliseconds since startTimer, capped at the per-question limit; with a limit of
        // 20000 and 23500 elapsed, 20000 is sent.
        var answerTime = (System.currentTimeMillis() - pageStartDate).toInt()
        if (answerTime > recordResult.timePerQuestion)
            answerTime = recordResult.timePerQuestion


        val answerResult = buildAnswerResult(currentQuestion, answerId, answerTime)

        // Answer 0 (the timer path) maps to id -1, so no choice is highlighted and the
        // second-chance check is skipped.
        if (answerResult.answerId != -1) {
            val chosenAnswer = SetAnswer(answerResult.isCorrect, answerId, true, true)
            answerEvent.setValue(chosenAnswer)

            // The second chance is used up by the first real click; a wrong pick returns before
            // any state changes, leaving the timer running and answers enabled.
            if (isWrongCanAgain) {
                isWrongCanAgain = false
                if (!answerResult.isCorrect) return
            }
        }


        // From here the question is final: answers are locked, the result is stored, and all hints
        // are disabled.
        timeoutEvent.call()
        isEnabledAnswer.setValue(false)

        userAnswer.setOwnerAnswerResult(currentQuestion, answerResult)

        recordResult.addTotalAnswer()

        if (!answerResult.isCorrect)
            applyWrongAnswer()
        else
            applyCorrectAnswer()

        updateHintButtons(0, true)

        handler.removeCallbacks(timeoutRunnable)

        // The server reply picks the next step: with lives left it emits nextQuestionEvent(true),
        // otherwise it emits saveOfferEvent so a revive can be offered.
        CallServer.invokeApi.submitRecordAnswer(recordResult.level, currentQuestion.id, userAnswer.getOwnerAnswerResult().answerId, answerTime)
            .retryWhen(RecordRequest())
            .subscribe(
                object : ResponseCallback<BaseResponse<Boolean>> {
                    override fun onValidResponse(value: BaseResponse<Boolean>) {
                        clearCallbacks()

                        if (lifeRemain.value!! > 0)
                            moveToNextQuestion(true)
                        else
                            dismiss()
                    }
                })
    }

    /**
     * answerPos is 1-based into answers and 0 means no answer; answerPos 2 reads answers[1].id.
     * Correctness compares positions, not ids.
     */
    private fun buildAnswerResult(question: Questions, answerPos: Int, answerTime: Int): AnswerResult {
        return AnswerResult(
            question.Id,
            if (answerPos != 0) question.answers[answerPos - 1].id else -1,
            question.correctAnswerPosition == answerPos,
            answerTime
        )
    }

    /**
     * The SetAnswer carries the correct position so the UI can show it. Lives then drop by one,
     * and a null value stays null.
     */
    private fun applyWrongAnswer() {
        resultSoundEvent.setValue(232)
        val wrongAnswer = SetAnswer(true, currentQuestion.correctAnswerPosition, true, false)
        answerEvent.setValue(wrongAnswer)

        lifeRemain.setValue(lifeRemain.value?.minus(1))
    }

    private fun applyCorrectAnswer() {
        resultSoundEvent.setValue(231)
        recordResult.addCorrectAnswer()
        recordResult.addTotalScore()
        totalScore.setValue(recordResult.totalScore)
    }

    private fun dismiss() {
        saveOfferEvent.call()
    }

    /**
     * Only advances the index; currentQuestion changes when nextQuestion is called, so observers
     * of nextQuestionEvent must call it.
     */
    private fun moveToNextQuestion(flag: Boolean) {
        questionPosition++
        nextQuestionEvent.setValue(flag)
    }

    private fun clearCallbacks() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * removeCallbacksAndMessages(null) clears everything posted on this handler, including a
     * pending timeout.
     */
    private fun resetData() {
        userAnswer.resetData()
        isWrongCanAgain = false
        resetEvent.setValue(false)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Depends on questionPosition having been advanced already. With 10 questions, after the tenth
     * the position is 10, and 10 > 10 is false, so the level ends.
     */
    fun nextQuestion() {
        resetData()
        // If there are more questions, show the next question, other wise quit

        if (recordResult.questions.size > questionPosition) {
            currentQuestion = recordResult.questions[questionPosition]
            currentCategory.setValue(allCategories.firstOrNull { c -> c != null && c.Id == currentQuestion.categoryId }
                ?: Category())
            questionIndexEvent.setValue(questionPosition + 1)

            // The game level end and record finish
        } else {
            // Lives are copied back into recordResult before the level reward is added and
            // recordResult is passed on.
            recordResult.lifeRemain = lifeRemain.value!!
            recordResult.addLevelReward()
            mainInterActionListener.showRecordPreStart(recordResult, false)
        }
    }


    fun setWrongCanAgain(wrongCanAgain: Boolean) {
        isWrongCanAgain = wrongCanAgain
    }

    fun correctAnswerPosition() {
        correctAnswerLive.setValue(currentQuestion.correctAnswerPosition)
    }

    /**
     * When isOwnerAnswer is true, all five hints are disabled whatever the position. Otherwise 0
     * enables all, 1 or 2 disable the first two together, 3, 4 and 20 disable only their own
     * button, and any other value changes nothing.
     */
    fun updateHintButtons(position: Int, isOwnerAnswer: Boolean) {
        if (isOwnerAnswer) {
            firstHintEnabled.setValue(false)
            secondHintEnabled.setValue(false)
            thirdHintEnabled.setValue(false)
            fourthHintEnabled.setValue(false)
            fifthHintEnabled.setValue(false)
        } else {
            when (position) {
                0 -> {
                    firstHintEnabled.setValue(true)
                    secondHintEnabled.setValue(true)
                    thirdHintEnabled.setValue(true)
                    fourthHintEnabled.setValue(true)
                    fifthHintEnabled.setValue(true)
                }

                1, 2 -> {
                    firstHintEnabled.setValue(false)
                    secondHintEnabled.setValue(false)
                }

                3 ->
                    thirdHintEnabled.setValue(false)

                4 ->
                    fourthHintEnabled.setValue(false)

                20 ->
                    fifthHintEnabled.setValue(false)
            }
        }
    }

    /**
     * pos 1 to 4 and 20 are checked against their enabled flag; any other pos skips the check and
     * goes straight to the server.
     */
    fun onHintClicked(view: View, pos: Int) {
        ViewUtils.animateClick(view)

        when (pos) {
            1 ->
                if (!firstHintEnabled.value!!) return

            2 ->
                if (!secondHintEnabled.value!!) return

            3 ->
                if (!thirdHintEnabled.value!!) return

            4 ->
                if (!fourthHintEnabled.value!!) return

            20 ->
                if (!fifthHintEnabled.value!!) return
        }

        EventLogger.log(Log(15, pos.toString()))

        CallServer.invokeApi.getRecordHelp(recordResult.level, currentQuestion.Id, pos)
            .retryWhen(RecordRequest())
            .subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
                override fun onValidResponse(it: BaseResponse<Boolean>) {
                    // A true result means the help was granted: the UI is told which help, that
                    // button is disabled, and its price is taken from the local coin balance.
                    if (it.data!!) {
                        revivedEvent.setValue(pos)
                        updateHintButtons(pos, false)
                        deductHelpCoins(pos)
                    } else {
                        messageEvent.setValue(Pair(R.string.buy_once_more, R.string.alert))
                    }

                }

                override fun onNegativeStatus(it: BaseResponse<Boolean>) {
                    // -11: not enough coins
                    if (it.resultStatusCode == -11)
                        messageEvent.setValue(Pair(R.string.price_to_save_detail, R.string.alert))
                    else
                        ToastHelper.getInstance().show(GameMessage.of("under zero ---> \r\n" + it.resultStatusCode))
                }

            })
    }

    /**
     * The price comes from questionHelps by id; a missing list or id costs 0 and leaves the coins
     * unchanged.
     */
    private fun deductHelpCoins(pos: Int) {
        val needCoin = recordResult.questionHelps?.firstOrNull { q -> q.id == pos }?.coin ?: 0
        settingProvider.addCoin(-needCoin)
    }

    fun getHelpCoin(helpId: Int) =
        recordResult.questionHelps?.firstOrNull { q -> q.id == helpId }?.coin ?: 0


    /**
     * Unlike the timer runnable, this records no answer and sends nothing to the server; it locks
     * the question and advances with flag false.
     */
    fun onTimeUp() {
        if (userAnswer.isOwnerAnswered)
            return

        timeoutEvent.call()
        isEnabledAnswer.setValue(false)
        updateHintButtons(0, true)

        handler.removeCallbacks(timeoutRunnable)

        clearCallbacks()

        moveToNextQuestion(false)


    }

    /**
     * Stops any pending timeout first so no answer is submitted after the record ends; the result
     * screen gets the server's RecordFinish.
     */
    fun finishRecordWithResult() {
        removeAllCallbacks()

        CallServer.invokeApi.finishRecord(true).retryWhen(RecordRequest()).subscribe(object : ResponseCallback<BaseResponse<RecordFinish>> {
            override fun onValidResponse(it: BaseResponse<RecordFinish>) {
                mainInterActionListener.showRecordResult(it.data)
            }
        })
    }

    /**
     * Same as finishRecordWithResult except for the false flag passed to the server.
     */
    fun finishRecord() {
        removeAllCallbacks()

        CallServer.invokeApi.finishRecord(false).retryWhen(RecordRequest()).subscribe(object : ResponseCallback<BaseResponse<RecordFinish>> {
            override fun onValidResponse(it: BaseResponse<RecordFinish>) {
                mainInterActionListener.showRecordResult(it.data)
            }
        })
    }

    fun removeAllCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Emits true when a life was bought, and also when the purchase failed or errored and the
     * record was finished. It emits false only when the server answers with data false.
     */
    fun reviveWithCoins(): Single<Boolean> =
        Single.create(SingleOnSubscribe<Boolean> { c ->
            CallServer.invokeApi.useCoin(recordResult.coinPerSave, 5)
                .subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
                    // A successful response with data goes through the normal revive path; any
                    // other response ends the record.
                    override fun onSuccess(t: BaseResponse<Boolean>) {
                        if (t.isSuccessful && t.data != null) {
                            onValidResponse(t)
                        } else {
                            finishRecord()
                            c.onSuccess(true)
                        }
                    }

                    // A revive adds one life, writes it into recordResult and advances with
                    // nextQuestionEvent(true), so play resumes at the next question.
                    override fun onValidResponse(it: BaseResponse<Boolean>) {
                        if (it.data!!) {
                            lifeRemain.setValue(lifeRemain.value?.plus(1))
                            recordResult.lifeRemain = lifeRemain.value!!
                            moveToNextQuestion(true)

                            c.onSuccess(true)
                        } else {
                            c.onSuccess(false)
                        }

                    }

                    override fun onError(e: Throwable) {
                        finishRecord()
                        c.onSuccess(true)
                    }

                })

        })

    /**
     * Cancels the previous timer before posting a new one and resets pageStartDate, which
     * submitAnswer measures from. On expiry, submitAnswer(0) is scored as wrong unless
     * correctAnswerPosition is 0.
     */
    fun startTimer(duration: Int = recordResult.timePerQuestion) {

        clearCallbacks()
        timeoutRunnable = Runnable {
            if (!userAnswer.isOwnerAnswered) {
                submitAnswer(0)
                resultSoundEvent.setValue(235)
                canPlayAgain.setValue(true)
            }
        }
        pageStartDate = System.currentTimeMillis()
        // duration is in milliseconds and defaults to recordResult.timePerQuestion, the same limit
        // that caps answerTime.
        handler.postDelayed(timeoutRunnable, duration.toLong())
    }

}
