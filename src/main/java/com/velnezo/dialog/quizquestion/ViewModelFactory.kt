/*
 * Builds the quiz question view model from the dialog's question list, timeout and start index,
 * and converts the timeout to milliseconds.
 */
package com.velnezo.dialog.quizquestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sydeno.velnezo.models.Questions

class ViewModelFactory(private val questions: ArrayList<Questions>, private val timeout: Int, private val index: Int) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(QuizQuestionViewModel::class.java)) {
            return QuizQuestionViewModel(questions, timeout * 1000, index) as T // the question time comes in seconds, the view model counts milliseconds
        }
        // Any other requested class type is rejected with an exception.
        throw IllegalArgumentException("QuestionVerifyDialogViewModel cast error")
    }
}
