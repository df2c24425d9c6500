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

    private val handler = Handler()

    private var timeoutRunnable = Runnable { }

    var questionPosition: Int = 0
        private set
    var currentQuestion: Questions = recordResult.questions[questionPosition]
        private set

    val userAnswer = UserAnswer()
    val questionCount = recordResult.questions.size

    val randomPos = Random.nextInt(65, 70)

    val answerStatus = MutableLiveData<Int>(132)
    val totalScore = p(recordResult.totalScore)
    val lifeRemain = p(recordResult.lifeRemain)

    val firstHintEnabled = p(true)
    val secondHintEnabled = p(true)
    val thirdHintEnabled = p(true)
    val fourthHintEnabled = p(true)
    private val fifthHintEnabled = p(true)
    val correctAnswerLive = p(0)
    val isEnabledAnswer = p(true)
    val stepIndicator = p(1)

    val currentCategory = p(allCategories.firstOrNull { c -> c != null && c.Id == currentQuestion.categoryId }
        ?: Category())

    val dismissEvent = SingleLiveEvent<SetAnswer>()
    val answerEvent = SingleLiveEvent<SetAnswer>()
    val nextQuestionEvent = SingleLiveEvent<Boolean>()

    val questionIndexEvent = SingleLiveEvent<Int>()
    val resetEvent = SingleLiveEvent<Boolean>()
    val timeoutEvent = SingleLiveEvent<Boolean>()
    val revivedEvent = SingleLiveEvent<Int>()
    val resultSoundEvent = SingleLiveEvent<Int>()
    val messageEvent = SingleLiveEvent<Pair<Int, Int>>()

    var canPlayAgain = p(false)
        private set

    private var pageStartDate: Long = 0

    private var isWrongCanAgain = false

    fun pickAnswerStatus(answerStatus: Int, answerId: Int) =
        if (answerStatus >= answerId) 153 else 152

    fun submitAnswer(answerId: Int) {
        if (userAnswer.isOwnerAnswered) return

        answerStatus.setValue(132)

        var answerTime = (System.currentTimeMillis() - pageStartDate).toInt()
        if (answerTime > recordResult.timePerQuestion)
            answerTime = recordResult.timePerQuestion


        val answerResult = buildAnswerResult(currentQuestion, answerId, answerTime)

        if (answerResult.answerId != -1) {
            val chosenAnswer = SetAnswer(answerResult.isCorrect, answerId, true, true)
            answerEvent.setValue(chosenAnswer)

            if (isWrongCanAgain) {
                isWrongCanAgain = false
                if (!answerResult.isCorrect) return
            }
        }


        timeoutEvent.call()
        isEnabledAnswer.l(false)

        userAnswer.setOwnerAnswerResult(currentQuestion, answerResult)

        recordResult.addTotalAnswer()

        if (!answerResult.isCorrect)
            applyWrongAnswer()
        else
            applyCorrectAnswer()

        updateHintButtons(0, true)

        handler.removeCallbacks(timeoutRunnable)

        CallServer.api.submitRecordAnswer(recordResult.level, currentQuestion.id, userAnswer.getOwnerAnswerResult().answerId, answerTime)
            .u(RecordRequest())
            .a(
                object : ResponseCallback<BaseResponse<Any>> {
                    override fun onSuccessResponse(value: BaseResponse<Any>) {
                        clearCallbacks()

                        if (lifeRemain.e()!! > 0)
                            moveToNextQuestion(true)
                        else
                            dismiss()
                    }
                })
    }

    private fun buildAnswerResult(question: Questions, answerPos: Int, answerTime: Int): AnswerResult {
        return AnswerResult(
            question.Id,
            if (answerPos != 0) question.answers[answerPos - 1].id else -1,
            question.correctAnswerPosition == answerPos,
            answerTime
        )
    }

    private fun applyWrongAnswer() {
        resultSoundEvent.setValue(232)
        val wrongAnswer = SetAnswer(true, currentQuestion.correctAnswerPosition, true, false)
        answerEvent.setValue(wrongAnswer)

        lifeRemain.l(lifeRemain.e()?.minus(1))
    }

    private fun applyCorrectAnswer() {
        resultSoundEvent.setValue(231)
        recordResult.addCorrectAnswer()
        recordResult.addTotalScore()
        totalScore.l(recordResult.totalScore)
    }

    private fun dismiss() {
        dismissEvent.call()
    }

    private fun moveToNextQuestion(flag: Boolean) {
        questionPosition++
        nextQuestionEvent.setValue(flag)
    }

    private fun clearCallbacks() {
        handler.removeCallbacks(timeoutRunnable)
    }

    private fun resetData() {
        userAnswer.resetData()
        isWrongCanAgain = false
        resetEvent.setValue(false)
        handler.removeCallbacksAndMessages(null)
    }

    fun nextQuestion() {
        resetData()
        // If there are more questions, show the next question, other wise quit

        if (recordResult.questions.size > questionPosition) {
            currentQuestion = recordResult.questions[questionPosition]
            currentCategory.l(allCategories.firstOrNull { c -> c != null && c.Id == currentQuestion.categoryId }
                ?: Category())
            questionIndexEvent.setValue(questionPosition + 1)

            // The game level end and record finish
        } else {
            recordResult.lifeRemain = lifeRemain.e()!!
            recordResult.addLevelReward()
            mainInterActionListener.showRecordResult(recordResult, false)
        }
    }


    fun setWrongCanAgain(wrongCanAgain: Boolean) {
        isWrongCanAgain = wrongCanAgain
    }

    fun correctAnswerPosition() {
        correctAnswerLive.l(currentQuestion.correctAnswerPosition)
    }

    fun updateHintButtons(position: Int, isOwnerAnswer: Boolean) {
        if (isOwnerAnswer) {
            firstHintEnabled.l(false)
            secondHintEnabled.l(false)
            thirdHintEnabled.l(false)
            fourthHintEnabled.l(false)
            fifthHintEnabled.l(false)
        } else {
            when (position) {
                0 -> {
                    firstHintEnabled.l(true)
                    secondHintEnabled.l(true)
                    thirdHintEnabled.l(true)
                    fourthHintEnabled.l(true)
                    fifthHintEnabled.l(true)
                }

                1, 2 -> {
                    firstHintEnabled.l(false)
                    secondHintEnabled.l(false)
                }

                3 ->
                    thirdHintEnabled.l(false)

                4 ->
                    fourthHintEnabled.l(false)

                20 ->
                    fifthHintEnabled.l(false)
            }
        }
    }

    fun onHintClicked(view: View, pos: Int) {
        clickAnimation(view)
        clickSound(view)

        when (pos) {
            1 ->
                if (!firstHintEnabled.e()!!) return

            2 ->
                if (!secondHintEnabled.e()!!) return

            3 ->
                if (!thirdHintEnabled.e()!!) return

            4 ->
                if (!fourthHintEnabled.e()!!) return

            20 ->
                if (!fifthHintEnabled.e()!!) return
        }

        EventLogger.log(Log(15, pos.toString()))

        CallServer.api.getRecordHelp(recordResult.level, currentQuestion.Id, pos)
            .u(RecordRequest())
            .a(object : ResponseCallback<BaseResponse<Boolean>> {
                override fun onSuccessResponse(it: BaseResponse<Boolean>) {
                    if (it.data!!) {
                        revivedEvent.setValue(pos)
                        updateHintButtons(pos, false)
                        deductHelpCoins(pos)
                    } else {
                        messageEvent.setValue(Pair(R.string.buy_once_more, 2131820610))
                    }

                }

                override fun onFailureResponse(it: BaseResponse<Boolean>) {
                    // -11: not enough coins
                    if (it.resultStatusCode == -11)
                        messageEvent.setValue(Pair(R.string.price_to_save_detail, 2131820610))
                    else
                        ToastHelper.getInstance().show(GameMessage.create("under zero ---> \r\n" + it.resultStatusCode))
                }

            })
    }

    private fun deductHelpCoins(pos: Int) {
        val needCoin = recordResult.questionHelps?.firstOrNull { q -> q.id == pos }?.coin ?: 0
        settingProvider.addCoins(-needCoin)
    }

    fun getHelpCoin(helpId: Int) =
        recordResult.questionHelps?.firstOrNull { q -> q.id == helpId }?.coin ?: 0


    fun onTimeUp() {
        if (userAnswer.isOwnerAnswered)
            return

        timeoutEvent.call()
        isEnabledAnswer.l(false)
        updateHintButtons(0, true)

        handler.removeCallbacks(timeoutRunnable)

        clearCallbacks()

        moveToNextQuestion(false)


    }

    fun finishRecordWithResult() {
        removeAllCallbacks()

        CallServer.api.finishRecord(true).u(RecordRequest()).a(object : ResponseCallback<BaseResponse<RecordFinish>> {
            override fun onSuccessResponse(it: BaseResponse<RecordFinish>) {
                mainInterActionListener.showRecordFinish(it.data)
            }
        })
    }

    fun finishRecord() {
        removeAllCallbacks()

        CallServer.api.finishRecord(false).u(RecordRequest()).a(object : ResponseCallback<BaseResponse<RecordFinish>> {
            override fun onSuccessResponse(it: BaseResponse<RecordFinish>) {
                mainInterActionListener.showRecordFinish(it.data)
            }
        })
    }

    fun removeAllCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    fun reviveWithCoins(): Single<Boolean> =
        Single.create(SingleOnSubscribe<Boolean> { c ->
            CallServer.api.useCoin(recordResult.coinPerSave, 5)
                .a(object : ResponseCallback<BaseResponse<Boolean>> {
                    override fun onSuccess(t: BaseResponse<Boolean>) {
                        if (t.isSuccessful && t.data != null) {
                            onSuccessResponse(t)
                        } else {
                            finishRecord()
                            c.onSuccess(true)
                        }
                    }

                    override fun onSuccessResponse(it: BaseResponse<Boolean>) {
                        if (it.data!!) {
                            lifeRemain.l(lifeRemain.e()?.plus(1))
                            recordResult.lifeRemain = lifeRemain.e()!!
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

    fun startTimer(duration: Int = recordResult.timePerQuestion) {

        clearCallbacks()
        timeoutRunnable = Runnable {
            if (!userAnswer.isOwnerAnswered) {
                submitAnswer(0)
                resultSoundEvent.setValue(235)
                canPlayAgain.l(true)
            }
        }
        pageStartDate = System.currentTimeMillis()
        handler.postDelayed(timeoutRunnable, duration.toLong())
    }

}
