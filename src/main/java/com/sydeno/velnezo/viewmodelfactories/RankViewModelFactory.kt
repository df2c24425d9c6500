/*
 * Builds a RankFragmentViewModel for ViewModelProvider, choosing the toolbar title from the play
 * mode and reading a user id from the settings. The listener and the play mode given at
 * construction are passed straight through to the view model.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.RankFragmentViewModel
import com.sydeno.velnezo.utils.GameTypes.PlayMode
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class RankViewModelFactory(
    private val context: Context,
    private val mainInterActionListener: MainInterActionListener,
    private val rankType: PlayMode
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(RankFragmentViewModel::class.java)) {

            val settingProvider = SettingProvider.getInstance(context)
            // The user id from the settings is what the view model receives as its ranks argument.
            val ranks = settingProvider.userId

            // RECORD gets the record ranking title; every other PlayMode shares the general
            // ranking title.
            val toolbarTitleId = when (rankType) {
                PlayMode.RECORD -> {
                    R.string.lbl_record_ranking
                }
                else -> R.string.lbl_ranking
            }

            @Suppress("UNCHECKED_CAST")
            return RankFragmentViewModel(mainInterActionListener, ranks, rankType, toolbarTitleId) as T
        }

        throw IllegalArgumentException("RankFragmentViewModel cast error")
    }
}
