/*
 * Builds a UserAssetsViewModel for ViewModelProvider; its only dependency is the SettingProvider
 * instance fetched through the stored context.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.databinding.viewmodels.UserAssetsViewModel
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class UserAssetsViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(UserAssetsViewModel::class.java)) {

            val settingProvider = SettingProvider.getInstance(context)

            @Suppress("UNCHECKED_CAST")
            return UserAssetsViewModel(settingProvider) as T
        }

        // Reached for any class that UserAssetsViewModel cannot be assigned to; the exception
        // propagates out of ViewModelProvider.get to the caller.
        throw IllegalArgumentException("UserAssetsViewModel cast error")

    }
}
