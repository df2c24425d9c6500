/*
 * Creates a ContentPresenter backed by the SettingProvider for the stored context. Any class that
 * cannot hold a ContentPresenter throws.
 */
package com.velnezo.dialog.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.setting.ContentPresenter

internal class SettingProviderViewModelFactory(
  private val context: Context
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(ContentPresenter::class.java)) {
      // The provider is looked up on each create call, not when the factory is built.
      val settingProvider = SettingProvider.getInstance(context)
      return (ContentPresenter(settingProvider)) as T
    }
    throw IllegalArgumentException("SettingProviderViewModelFactory cast error")
  }
}
