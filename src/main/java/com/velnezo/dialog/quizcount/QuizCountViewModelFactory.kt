/*
 * Builds QuizCountViewModel for ViewModelProvider, using a SettingProvider obtained from the
 * context along with the dialog's listener, counts and back-cancel flag.
 */
package com.velnezo.dialog.quizcount

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.action.ActionListener

class QuizCountViewModelFactory(
    private val context: Context,
    private val listener: ActionListener?,
    private val defaultCount: Int,
    private val maxCount: Int,
    private val cancelOnBack: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that QuizCountViewModel can't be assigned to is rejected with
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(QuizCountViewModel::class.java)) {
            throw IllegalArgumentException("QuizChallengeCountViewModel cast error")
        }
        // The unchecked cast to T holds because the check above passed.
        return QuizCountViewModel(
            SettingProvider.getInstance(context),
            listener,
            defaultCount,
            maxCount,
            cancelOnBack
        ) as T
    }
}
