/*
 * Builds a RecordFragmentViewModel for ViewModelProvider from the listener supplied at
 * construction and the SettingProvider instance fetched through the stored context. Any other
 * requested class ends in an IllegalArgumentException.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.RecordFragmentViewModel
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class RecordViewModelFactory(
    private val context: Context,
    private val mainInterActionListener: MainInterActionListener
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Accepts RecordFragmentViewModel or any of its supertypes, as Class.isAssignableFrom
        // decides.
        if (modelClass.isAssignableFrom(RecordFragmentViewModel::class.java)) {

            val settingProvider = SettingProvider.getInstance(context)

            @Suppress("UNCHECKED_CAST")
            return RecordFragmentViewModel(mainInterActionListener, settingProvider) as T
        }

        throw IllegalArgumentException("RecordFragmentViewModel cast error")

    }
}
