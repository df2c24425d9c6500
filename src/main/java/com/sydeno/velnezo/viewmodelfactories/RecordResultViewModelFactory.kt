/*
 * Builds a RecordFinishViewModel for ViewModelProvider from the listener and finished record
 * supplied at construction. It also passes the SettingProvider instance and two values that are
 * read from it when the view model is created.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.RecordFinishViewModel
import com.sydeno.velnezo.models.RecordFinish
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class RecordResultViewModelFactory(
    private val mainInterActionListener: MainInterActionListener,
    private val context: Context,
    private val recordFinish: RecordFinish
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(RecordFinishViewModel::class.java)) {

            val settingProvider = SettingProvider.getInstance(context)
            // settingProvider.avatar is passed as the record level and settingProvider.avatarBack
            // as the life count; both are read once here, so the view model sees their values as
            // they were at creation.
            val recordLevel = settingProvider.avatar
            val lifeCount = settingProvider.avatarBack

            @Suppress("UNCHECKED_CAST")
            return RecordFinishViewModel(
                mainInterActionListener,
                settingProvider,
                recordFinish,
                recordLevel,
                lifeCount
            ) as T
        }

        throw IllegalArgumentException("RecordResultFragmentViewModel cast error")

    }
}
