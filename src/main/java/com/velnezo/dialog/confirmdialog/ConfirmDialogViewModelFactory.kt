/*
 * Creates a ConfirmDialogViewModel from the data given at construction. isAssignableFrom also
 * accepts requests for a supertype of it, and any other class throws.
 */
package com.velnezo.dialog.confirmdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ConfirmDialogViewModelFactory(
  private val confirmDialogData: ConfirmDialogData
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(ConfirmDialogViewModel::class.java)) {
      return ConfirmDialogViewModel(confirmDialogData) as T
    }
    throw IllegalArgumentException("ConfirmDialogViewModel cast error")
  }
}
