/*
 * Builds a RecordViewModel for ViewModelProvider from the listener, record result and autoStart
 * flag supplied at construction. It does no settings lookup, so it needs no Context.
 */
package com.sydeno.velnezo.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.RecordViewModel
import com.sydeno.velnezo.models.RecordResult

class RecordPreStartViewModelFactory(
    private val mainInterActionListener: MainInterActionListener,
    private val recordResult: RecordResult,
    private val autoStart: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(RecordViewModel::class.java)) {

            @Suppress("UNCHECKED_CAST")
            return RecordViewModel(mainInterActionListener, recordResult, autoStart) as T
        }

        // Reached for any class that RecordViewModel cannot be assigned to.
        throw IllegalArgumentException("RecordPreStartViewModel cast error")

    }
}
