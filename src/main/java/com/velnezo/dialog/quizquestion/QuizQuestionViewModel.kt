/*
 * Runs a single quiz question dialog. It fetches the categories from the server once, and only
 * when that call returns does it show the question at currentIndex and look up its category. A tap
 * or the timeout posted on handler reaches submitAnswer, which records one result per question in
 * userAnswer, emits the answer, result and feedback state, and reveals the correct answer after a
 * miss. Navigation and bookmark changes move currentIndex or remove entries from questionList.
 * After that, clearAnswerState hides the feedback, drops pending handler work and fires
 * finishEvent.
 */
package com.velnezo.dialog.quizquestion

import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.models.Answer
import com.sydeno.velnezo.models.AnswerResult
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.CategoryResult
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.SetAnswer
import com.sydeno.velnezo.models.UserAnswer
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel

class QuizQuestionViewModel(
    private val questionList: ArrayList<Questions>,
    val totalCount: Int,
    private var currentIndex: Int
) : BaseViewModel() {
    /**
     * Null until the category call succeeds; while null, loadQuestion leaves currentCategory
     * unchanged.
     */
    private var categories: List<Category>? = null
    private val userAnswer = UserAnswer()
    private val handler = Handler()
    /**
     * Starts as a no-op so cancelTimeout has a task to remove before scheduleTimeout has run.
     */
    private var timeoutTask: Runnable = object : Runnable {
        override fun run() {
            // empty runnable
        }
    }

    /**
     * Starts at 0 and is set only by highlightCorrectAnswer.
     */
    val highlightedPosition = MutableLiveData(0)
    val canAnswer = MutableLiveData(true)
    val currentCategory = MutableLiveData(Category())
    val currentQuestion = MutableLiveData(Questions())
    val feedbackVisible = MutableLiveData(false)
    val answerEvent = SingleLiveEvent<SetAnswer>()
    val nextEvent = SingleLiveEvent<Void>()
    val resultEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Void>()

    init {
        CallServer.invokeApi
                .getAllCategories()
                .subscribe(object : ResponseCallback<BaseResponse<*>> {
                    override fun onValidResponse(response: BaseResponse<*>) {
                        val result = response.data as CategoryResult
                        categories = result.Categories
                        loadQuestion()
                    }
                })
    }

    /**
     * Lets the view mark the right answer; submitAnswer calls it whenever the recorded result is
     * not correct.
     */
    private fun showCorrectAnswer() {
        val question = currentQuestion.value!!
        val correctPosition = question.getCorrectAnswerPosition()
        val setAnswer = SetAnswer(true, correctPosition, true, false)
        answerEvent.setValue(setAnswer)
    }

    private fun cancelPendingCallbacks() {
        // Passing null removes every pending runnable and message on handler, the timeout
        // included.
        handler.removeCallbacksAndMessages(null)
    }

    private fun resetState() {
        userAnswer.resetData()
        handler.removeCallbacksAndMessages(null)
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutTask)
    }

    /**
     * postDelayed treats expectedChallengeCount as milliseconds, defaulting to totalCount. The old
     * task is removed first, so only the newest timeout fires; it submits position 0 unless the
     * owner has already answered.
     */
    fun scheduleTimeout(expectedChallengeCount: Int = totalCount) {
        cancelTimeout()
        timeoutTask = object : Runnable {
            override fun run() {
                if (!userAnswer.isOwnerAnswered()) {
                    submitAnswer(0)
                }
            }
        }
        handler.postDelayed(timeoutTask, expectedChallengeCount.toLong())
    }

    private fun clearAnswerState() {
        feedbackVisible.setValue(false)
        cancelPendingCallbacks()
        finishEvent.call()
    }

    /**
     * Positions are 1-based, so position 2 reads getAnswers()[1]. Position 0 means no choice and
     * gives answer id -1; it counts as correct only if getCorrectAnswerPosition also returns 0.
     */
    private fun buildAnswerResult(question: Questions, answerPosition: Int): AnswerResult {
        val answerId =
                if (answerPosition != 0)
                        (question.getAnswers()[answerPosition - 1] as Answer).getId()
                else -1
        val isCorrect = question.getCorrectAnswerPosition() == answerPosition
        return AnswerResult(question.Id, answerId, isCorrect, 0)
    }

    /**
     * dismiss() does not return from this method, so the index still advances and finishEvent
     * still fires afterwards.
     */
    fun onNextClick(view: View?) {
        disableClickTemporarily(view)
        if (currentIndex == questionList.size - 1) {
            dismiss()
        }
        currentIndex++
        clearAnswerState()
    }

    /**
     * Mirrors onNextClick: at index 0 it dismisses, then still decrements and clears state.
     */
    fun onPreviousClick(view: View?) {
        disableClickTemporarily(view)
        if (currentIndex == 0) {
            dismiss()
        }
        currentIndex--
        clearAnswerState()
    }

    fun onBookmarkChanged(view: View?, isChecked: Boolean) {
        disableClickTemporarily(view)
        val question = questionList[currentIndex]
        CallServer.invokeApi
                .confirmQuestion(question.Id, isChecked)
                .subscribe(
                        object : ResponseCallback<BaseResponse<*>> {
                            override fun onValidResponse(response: BaseResponse<*>) {
                                // If a later question exists, removing the current one shifts the
                                // next into currentIndex. With one question left at index 0, the
                                // dialog closes. Otherwise the last entry is removed and the index
                                // wraps to 0; for example, size 3 at index 2 leaves size 2 at
                                // index 0.
                                if (questionList.size - 1 > currentIndex) {
                                    questionList.removeAt(currentIndex)
                                    clearAnswerState()
                                } else if (currentIndex == 0) {
                                    dismiss()
                                } else {
                                    questionList.removeAt(currentIndex)
                                    currentIndex = 0
                                    clearAnswerState()
                                }
                            }
                        }
                )
    }

    fun loadQuestion() {
        // The index can run past the end after navigation or removal, and then the dialog closes
        // instead.
        if (questionList.size > currentIndex) {
            currentQuestion.setValue(questionList[currentIndex])
            currentQuestion.value!!.generateAnswers()
            currentQuestion.value!!.randAnswers()
            val matchedCategory = categories?.firstOrNull {
                it.Id == currentQuestion.value!!.getCategoryId()
            }
            if (matchedCategory != null) {
                currentCategory.setValue(matchedCategory)
            }
            // Clearing userAnswer here is what lets submitAnswer accept a choice for the new
            // question.
            resetState()
            nextEvent.call()
        } else {
            dismiss()
        }
    }

    override fun onCleared() {
        cancelPendingCallbacks()
    }

    fun highlightCorrectAnswer() {
        highlightedPosition.setValue(currentQuestion.value!!.getCorrectAnswerPosition())
    }

    fun submitAnswer(answerPosition: Int) {
        // Only the first submission per question counts; later taps and a late timeout stop here.
        if (userAnswer.isOwnerAnswered()) return

        val question = currentQuestion.value!!
        val answerResult = buildAnswerResult(question, answerPosition)
        // A timeout or empty choice (id -1) emits no answerEvent for a picked answer.
        if (answerResult.getAnswerId() != -1) {
            val setAnswer =
                    SetAnswer(answerResult.isCorrect(), answerPosition, true, true)
            answerEvent.setValue(setAnswer)
        }
        resultEvent.call()
        canAnswer.setValue(false)
        userAnswer.setOwnerAnswerResult(
                currentQuestion.value,
                answerResult
        )
        if (!answerResult.isCorrect()) {
            showCorrectAnswer()
        }
        // Both calls remove the same timeoutTask, so no later timeout can submit for this
        // question.
        handler.removeCallbacks(timeoutTask)
        cancelTimeout()

        feedbackVisible.setValue(true)
    }
}
