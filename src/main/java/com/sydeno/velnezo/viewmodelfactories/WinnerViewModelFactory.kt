/*
 * Builds a MatchResultViewModel for ViewModelProvider from the listener, game data and player
 * count supplied at construction. The user may be null, in which case create substitutes a default
 * player chosen by game type. It then hands everything, together with the SettingProvider
 * instance, to the constructor.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.MatchResultViewModel
import com.sydeno.velnezo.models.GameData
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class WinnerViewModelFactory(
    private val mainInterActionListener: MainInterActionListener,
    private val context: Context,
    private val user: VelnezoKhanUser?,
    private val playerCount: Int,
    private val gameData: GameData
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(MatchResultViewModel::class.java)) {

            // A non-null user is used as it is; otherwise quiz games get
            // VelnezoKhanUser.getQuizDefaultUser() and all other games get an empty
            // VelnezoKhanUser, so p1 is never null.
            val p1 = user?:
                if (gameData.isQuizGame()) VelnezoKhanUser.getQuizDefaultUser() else
                    VelnezoKhanUser()

            val settingProvider = SettingProvider.getInstance(context)

            @Suppress("UNCHECKED_CAST")
            return MatchResultViewModel(
                mainInterActionListener,
                settingProvider,
                p1,
                gameData,
                playerCount
            ) as T
        }

        throw IllegalArgumentException("WinnerFragmentViewModel cast error")

    }

}
