/*
 * Builds a QuestionViewModel for ViewModelProvider from the listener, record result and full
 * category list supplied at construction, adding the SettingProvider instance fetched through the
 * context. Only QuestionViewModel or a supertype of it is accepted; any other class ends in an
 * IllegalArgumentException.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.QuestionViewModel
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.RecordResult
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class RecordGameViewModelFactory(
    private val context: Context,
    private val mainInterActionListener: MainInterActionListener,
    private val recordResult: RecordResult,
    private val allCategories: ArrayList<Category>

) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(QuestionViewModel::class.java)) {

            // The setting provider is looked up on every create call rather than held as a field.
            val settingProvider = SettingProvider.getInstance(context)

            @Suppress("UNCHECKED_CAST")
            return QuestionViewModel(mainInterActionListener, settingProvider, recordResult, allCategories) as T
        }

        throw IllegalArgumentException("RecordGameViewModel cast error")

    }
}
