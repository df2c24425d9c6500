/*
 * Builds an AssetPresenter holding the avatar given at construction. A request for any class that
 * AssetPresenter cannot be assigned to throws IllegalArgumentException.
 */
package com.velnezo.dialog.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.models.Avatar

internal class BuyAvatarViewModelFactory(private val avatar: Avatar) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(AssetPresenter::class.java)) {
      return (AssetPresenter(avatar)) as T
    }
    throw IllegalArgumentException("BuyAvatarViewModel cast error")
  }
}
