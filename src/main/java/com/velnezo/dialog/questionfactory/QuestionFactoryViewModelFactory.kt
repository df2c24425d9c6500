/*
 * Builds QuestionFactoryViewModel instances for ViewModelProviders, injecting the SettingProvider
 * for the given context and the listener captured at construction.
 */
package com.velnezo.dialog.questionfactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class QuestionFactoryViewModelFactory(
        private val context: Context,
        private val listener: QuestionFactoryListener?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class not assignable from QuestionFactoryViewModel falls through to the
        // IllegalArgumentException below.
        if (modelClass.isAssignableFrom(QuestionFactoryViewModel::class.java))

            return QuestionFactoryViewModel(
                    SettingProvider.getInstance(context),
                    listener) as T

        throw IllegalArgumentException("QuestionFactoryDialogViewModel cast error")
    }
}
