/*
 * Shows a sorted list of games in a RecyclerView, where each row counts down to its game's
 * deadline and removes itself when the count ends. updateGames fills and sorts the private games
 * list. onBindViewHolder passes each game to QuizViewHolder.bind, which sets the click callback
 * and starts a per-row CountDownTimer. A finished timer calls removeItem with the row's adapter
 * position, and onViewRecycled cancels the timer of a row that leaves the screen.
 */
package com.velnezo.dialog.quiz

import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.models.Game
import com.sydeno.velnezo.utils.Logger
import com.velnezo.customview.holder.ProfileImageHolder
import com.velnezo.dialog.R
import com.velnezo.dialog.binding.PlayerProfileBaseBinding
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class QuizListAdapter(private val onItemClick: (Game) -> Unit) :
    RecyclerView.Adapter<QuizListAdapter.QuizViewHolder>() {
    /**
     * The backing list for every adapter callback; only updateGames and removeItem change it, so
     * item counts and positions stay in step with the notifications.
     */
    private val games = ArrayList<Game>()

    // If the list can't be changed right now, tries again later, up to three attempts.
    fun removeItem(position: Int, attempt: Int) {
        // -1 is the position RecyclerView reports for a holder not bound to any item, so there is
        // nothing to remove.
        if (position == -1)
            return
        try {
            if (position > games.size - 1)
                return
            // This check comes after the bounds test. When onFinish calls with 1, removal is tried
            // at attempts 1 and 2, and the call with 3 returns without trying.
            if (attempt == 3)
                return
            val removed = games.removeAt(position)
            try {
                notifyItemRemoved(position)
            } catch (iss: IllegalStateException) {
                // Puts the item back before rethrowing, so the list still matches what
                // RecyclerView was last told when the retry runs.
                games.add(position, removed)
                throw iss
            }
        } catch (iss: IllegalStateException) {
            // Retries 500 ms later with the same position and the next attempt number.
            Handler().postDelayed({ removeItem(position, attempt + 1) }, 500)
        }
    }

    override fun onViewRecycled(holder: QuizViewHolder) {
        super.onViewRecycled(holder)
        // Stops the row's countdown so a timer from a recycled row cannot later remove the item
        // the holder shows next.
        holder.cancelTimer()
    }

    fun updateGames(quizChallenge: List<Game>) {
        games.clear()
        games.addAll(quizChallenge)
        // Sorts by Game's natural ordering, which requires Game to be Comparable; a full refresh
        // notification follows every replacement.
        games.sort()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        holder.bind(games[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuizListAdapter.QuizViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PlayerProfileBaseBinding = DataBindingUtil.inflate(
            inflater, R.layout.quiz_list_row, parent, false
        )
        return QuizViewHolder(binding)
    }

    inner class QuizViewHolder(private val binding: PlayerProfileBaseBinding) :
        ProfileImageHolder(binding.root, notifyItemChanged = { notifyItemRemoved(it) }) {
        lateinit var game: Game
        private var timer: CountDownTimer? = null
        private var longWait = false
        private fun startCountdown() {
            // -1 marks a game with no deadline yet: the row shows the waiting string and the
            // loading drawable, and no timer is started.
            if (game.creationDate == -1L) {
                binding.timer10.text = binding.root.context.resources.getString(R.string.wait_found_opp)
                binding.timer2.text = ""
                binding.timer2.setBackgroundResource(R.drawable.loading_v2)
            } else {
                // creationDate is in seconds, so a deadline 90 minutes from now gives 5,400,000
                // ms, shown as "01 :30 ".
                val duration = game.creationDate * 1000 - System.currentTimeMillis()
                val showThisGameForYou = game.gameState ?: false
                updateTimerText(duration, showThisGameForYou)
                // Ticks once a minute to match the minute resolution of the text; when it
                // finishes, the row asks the adapter to remove it.
                timer = object : CountDownTimer(duration, TimeUnit.MINUTES.toMillis(1)) {
                    override fun onFinish() {
                        removeItem(adapterPosition, 1)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // gameState is read again on each tick, so the label follows changes to
                        // the bound game.
                        updateTimerText(
                            millisUntilFinished,
                            game.gameState ?: false
                        )
                    }
                }
                timer?.start()
            }
        }

        private fun updateTimerText(duration: Long, showThisGameForYou: Boolean) {
            val formatter = DecimalFormat("00")
            val hours = TimeUnit.MILLISECONDS.toHours(duration)
            // Minutes within the current hour: 5,400,000 ms mod 3,600,000 leaves 1,800,000 ms,
            // which is 30 minutes.
            val minutes =
                TimeUnit.MILLISECONDS.toMinutes(duration % TimeUnit.HOURS.toMillis(1))
            if (hours >= 2) {
                if (longWait) {
                    longWait = false
                }
            } else {
                if (!longWait) {
                    longWait = true
                }
            }
            // Picks one of two fixed labels by whether gameState is true; null counts as false.
            binding.timer10.text = if (showThisGameForYou) {
                "منتظر پاسخ حریف"
            } else {
                "زمان باقی مانده"
            }
            val formatTime = "${formatter.format(hours)} :${formatter.format(minutes)} "
            Logger.log("QuizListAdapter", formatTime)
            binding.timer2.text = formatTime
            binding.timer2.setBackgroundResource(R.drawable.back_black_v2)

        }

        fun bind(game: Game) {
            // Must be set before startCountdown, which reads game for the deadline and the state.
            this.game = game
            binding.setGame(game)
            binding.root.setOnClickListener { onItemClick(game) }
            startCountdown()
        }

        fun cancelTimer() {
            timer?.cancel()
        }
    }

}
