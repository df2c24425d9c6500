/*
 * Builds an AvatarEditViewModel for ViewModelProvider, reading both of its dependencies from the
 * SettingProvider instance obtained through the stored context.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.databinding.viewmodels.AvatarEditViewModel
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class EditProfileViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {


        if (modelClass.isAssignableFrom(AvatarEditViewModel::class.java)) {

            val settingProvider = SettingProvider.getInstance(context)
            // The user is read once, when the view model is created; this factory does not pass
            // later changes in the setting provider to the view model.
            val user = settingProvider.user

            @Suppress("UNCHECKED_CAST")
            return AvatarEditViewModel(settingProvider, user) as T
        }

        throw IllegalArgumentException("EditProfileViewModel is not AndroidViewModel")

    }
}
