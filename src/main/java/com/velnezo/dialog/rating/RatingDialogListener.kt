package com.velnezo.dialog.rating

// the three game modes offered on start_game_dialog, in the order of its icons
interface RatingDialogListener {
    fun onRated()

    fun onSkipped()

    fun onDismissed()
}
