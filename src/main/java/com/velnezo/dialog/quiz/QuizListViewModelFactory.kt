/*
 * Creates QuizListViewModel instances that hold a fixed GameCollection, so the view model provider
 * can build them with that argument.
 */
package com.velnezo.dialog.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.models.GameCollection

class QuizListViewModelFactory(private val collection: GameCollection) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(QuizListViewModel::class.java)) {
            return QuizListViewModel(collection) as T
        }
        // Any requested class that QuizListViewModel cannot be assigned to ends here.
        throw IllegalArgumentException("QuizListDialogViewModel cast error")
    }
}
