/*
 * Assembles a GameFragmentViewModel from the questions result, the challenge, the drawables and
 * shared state taken from the listener, the settings and the game config. create works out the
 * question timeout in milliseconds, the start position on fake, the opponent and the round count,
 * and fills in defaults where inputs are missing or zero. It then passes everything to the
 * constructor in a single call.
 */
package com.sydeno.velnezo.viewmodelfactories

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.GameFragmentViewModel
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.QuestionsResult
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class GameViewModelFactory(
    private val context: Context,
    private val mainInterActionListener: MainInterActionListener,
    private val questionsResult: QuestionsResult,
    private val challenge: ChallengeResult,
    private val drawables: List<Drawable>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(GameFragmentViewModel::class.java)) {

            val config = GameConfigHelper.getInstance().config
            // Falls back to 15 when the config, its defaultConfig or questionTimeout is null; for
            // example, 20 gives 20000, and a missing config gives 15000.
            val questionTimeout = (config?.defaultConfig?.questionTimeout ?: 15) * 1000 // DefaultConfig.Time is in seconds, the view model counts milliseconds

            val settingProvider = SettingProvider.getInstance(context)
            val gameData = mainInterActionListener.gameData

            // Only quiz games ask questionsResult for a start position; every other game type
            // starts at 0.
            val startPositionOnFake = if (gameData.isQuizGame()) questionsResult.getStartPositionOnFake() else 0

            val questions = questionsResult.questions
            val currentUser = settingProvider.velnezoKhanUser
            // A challenge without a user gets an empty VelnezoKhanUser, so the view model never
            // receives null as the opponent.
            val opponentUser = challenge.user ?: VelnezoKhanUser()
            val category = questionsResult.category
            val questionCount = questionsResult.questions.size
            // A roundCount of 0 becomes 1; any other value, negative ones included, passes through
            // unchanged.
            val roundCount: Int = if (challenge.roundCount == 0) 1 else challenge.roundCount

            @Suppress("UNCHECKED_CAST")
            return GameFragmentViewModel(
                mainInterActionListener,
                settingProvider,
                questions,
                currentUser,
                opponentUser,
                category,
                challenge,
                startPositionOnFake,
                questionCount,
                roundCount,
                drawables,
                questionTimeout
            ) as T
        }

        throw IllegalArgumentException("GameFragmentViewModel cast error")
    }
}
