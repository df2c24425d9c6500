package com.velnezo.dialog.quiz

import com.sydeno.velnezo.models.Game

// The game the player picks from the quiz list dialog (MainFragment passes it to its view model)
fun interface GameSelectionListener {
    fun onGameSelected(game: Game)
}
