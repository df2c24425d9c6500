package com.velnezo.dialog.question

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseViewModel

// verify_question_dialog (VerifyQuestionDialogBinding): players check the questions others sent in,
// one after another: try an answer, see the right one, then accept or reject the question
class QuizViewModel(private val questionList: List<Questions>, category: Category) : BaseViewModel() {

  private var index = 0

  val questions = MutableLiveData(questionList[0])
  val category = MutableLiveData(category)
  @JvmField val questionVisible = MutableLiveData(true)
  val firstColor = MutableLiveData(0)
  val secondColor = MutableLiveData(0)
  val thirdColor = MutableLiveData(0)
  val fourthColor = MutableLiveData(0)

  private fun colors() = listOf(firstColor, secondColor, thirdColor, fourthColor)

  // position 1..4: the picked answer turns red unless it is the right one; the right one turns green
  fun selectAnswer(position: Int) {
    val correct = questions.value!!.getCorrectAnswerPosition()
    colors()[position - 1].value = R.drawable.corner_red
    colors()[correct - 1].value = R.drawable.corner_green
  }

  fun onExplainClick(view: View) {
    bounceView(view)
    questionVisible.value = !questionVisible.value!!
  }

  // accepted or rejected: the server is told, and the next question comes
  fun onAnswerClick(view: View, accepted: Boolean) {
    disableClickTemporarily(view)
    CallServer.invokeApi.confirmQuestion(questions.value!!.id, accepted)
      .subscribe(object : ResponseCallback<BaseResponse<*>> {
        override fun onValidResponse(response: BaseResponse<*>) {
          onNextClick(view)
        }
      })
  }

  fun onNextClick(view: View) {
    if (index == questionList.size - 1) {
      close()
      return
    }
    index++
    colors().forEach { it.value = 0 }
    questionVisible.value = true
    questions.value = questionList[index]
  }
}
