/*
 * Handles the two buttons of a tour prompt: skipping fires a one-shot event, while starting marks
 * the listener's game data as a tour game, asks the listener to show a challenge result and logs
 * the choice.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.view.View
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.network.logging.EventLogger
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils

class ItemViewModel(private val mainInterActionListener: MainInterActionListener): BaseViewModel() {
    private var skipTourEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val isTourShown = false

    fun onSkipTourClicked(view: View){
        ViewUtils.defaultClick(view)
        skipTourEvent.call()
    }

    fun onStartTourClicked(view: View){
        ViewUtils.defaultClick(view)
        val gameData = mainInterActionListener.gameData
        // The flag is set before showChallengeResult runs, so it is already in place during that
        // call.
        gameData.isTourGame = true
        mainInterActionListener.showChallengeResult(2, ChallengeResult(null, null, 0, 0))
        EventLogger.log(Log(12, "user_choose"))
    }
}
