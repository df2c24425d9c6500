/*
 * Builds a FriendsViewModel with the listener given to this factory; a request for any other class
 * throws IllegalArgumentException.
 */
package com.velnezo.dialog.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FriendsViewModelFactory(private val listener: FriendClickListener?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of FriendsViewModel, for example ViewModel
        // itself.
        if (modelClass.isAssignableFrom(FriendsViewModel::class.java)) {
            return FriendsViewModel(listener = listener) as T
        }
        throw IllegalArgumentException("FriendsDialogViewModel cast error")
    }
}
