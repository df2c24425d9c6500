/*
 * Fills a QuizListAdapter from the given game collection; when a row is clicked, it forwards the
 * game to the listener and closes.
 */
package com.velnezo.dialog.quiz

import com.sydeno.velnezo.models.Game
import com.sydeno.velnezo.models.GameCollection
import com.velnezo.dialog.base.BaseViewModel

class QuizListViewModel(collection: GameCollection?) : BaseViewModel() {
    private var data: GameCollection? = collection
    private var listener: GameSelectionListener? = null

    fun setListener(listener: GameSelectionListener?) {
        this.listener = listener
    }

    private fun notifyGameSelected(game: Game) {
        listener?.onGameSelected(game)
        close()
    }

    /**
     * Declared above init so the adapter exists when that block fills it, since initializers run
     * in textual order.
     */
    val adapter =
        QuizListAdapter(onItemClick = { game -> game?.let { notifyGameSelected(it) } })

    init {
        // Loads games only when the collection and its list are present and non-empty.
        if (data?.games?.isEmpty() == false) {
            adapter.updateGames(data!!.games)
        }
    }

}
