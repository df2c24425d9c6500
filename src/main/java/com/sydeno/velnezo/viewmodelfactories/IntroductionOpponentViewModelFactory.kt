/*
 * Builds an OppUserViewModel for ViewModelProvider from the opponent user supplied at construction
 * and the SettingProvider instance obtained through the context. Any other requested class ends in
 * an IllegalArgumentException.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.databinding.viewmodels.OppUserViewModel
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class IntroductionOpponentViewModelFactory(
    private val context: Context,
    private val oppVelnezoKhanUser: VelnezoKhanUser
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts a supertype of OppUserViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(OppUserViewModel::class.java)) {

            val settingProvider = SettingProvider.getInstance(context)

            @Suppress("UNCHECKED_CAST")
            return OppUserViewModel(settingProvider, oppVelnezoKhanUser) as T
        }
        throw IllegalArgumentException("IntroductionOpponentViewModel cast error")

    }
}
