/*
 * Builds a ProfileViewModel for ViewModelProvider from the user supplied at construction and the
 * SettingProvider instance fetched through the stored context.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.databinding.viewmodels.ProfileViewModel
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class UserViewModelFactory(
    private val context: Context,
    private val velnezoKhanUser: VelnezoKhanUser
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {

            val settingProvider = SettingProvider.getInstance(context)

            @Suppress("UNCHECKED_CAST")
            return ProfileViewModel(settingProvider, velnezoKhanUser) as T
        }

        // Thrown for any class that ProfileViewModel cannot be assigned to; the message does not
        // name the requested class.
        throw IllegalArgumentException("Unknown ViewModel class")

    }
}
