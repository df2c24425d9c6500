/*
 * Lists quiz challenge games, each row showing hours and minutes left until the game's
 * creationDate, which is stored in seconds. The display redraws once a minute, and the row is
 * removed when the time runs out. setQuizChallenges replaces and sorts the list. Each bind cancels
 * the holder's previous timer before starting a new one, and onViewRecycled cancels it too, so a
 * reused row does not keep ticking for an old game. Removal retries after a delay when
 * RecyclerView rejects the change with IllegalStateException.
 */
package com.sydeno.velnezo.adapters

import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.GameItemBinding
import com.sydeno.velnezo.models.Game
import com.sydeno.velnezo.utils.DateUtils
import com.velnezo.customview.holder.ProfileImageHolder
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class QuizChallengeAdapter (private val itemClick: (Game) -> Unit) : RecyclerView.Adapter<QuizChallengeAdapter.QuizChallengeViewHolder>() {


    private val challenges = mutableListOf<Game>()


    /**
     * Positions of -1 or past the end are ignored. attempt counts tries, and a call with attempt 3
     * returns without doing anything. Example: the first call passes 1; if its notify fails,
     * attempt 2 is posted; if that also fails, attempt 3 returns at once, so removal is tried at
     * most twice.
     */
    fun removeItem(position: Int, attempt: Int) {

        if (position == -1)
            return
        try {
            if (position > challenges.size - 1)
                return

            if (attempt == 3)
                return

            val removed = challenges.removeAt(position)
            try {
                notifyItemRemoved(position)
            } catch (e: IllegalStateException) {
                // Puts the game back at its old index so the list matches what RecyclerView still
                // shows before the delayed retry.
                challenges.add(position, removed)
                throw e
            }

        } catch (e: IllegalStateException) {

            // The no-argument Handler uses the calling thread's Looper, so the retry runs 500 ms
            // later on that same thread.
            Handler().postDelayed({
                removeItem(position, attempt + 1)
            }, 500.toLong())
        }

    }

    fun setQuizChallenges(quizChallenge: List<Game>) {
        challenges.clear()
        challenges.addAll(quizChallenge)
        // Orders by Game's natural ordering, so Game has to be Comparable.
        challenges.sort()

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = challenges.size

    override fun onBindViewHolder(holder: QuizChallengeViewHolder, position: Int) {
        holder.bind(challenges[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizChallengeViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<GameItemBinding>(inflater, R.layout.quiz_challenge_row, parent, false)
        return QuizChallengeViewHolder(binding)
    }

    override fun onViewRecycled(holder: QuizChallengeViewHolder) {
        super.onViewRecycled(holder)
        holder.cancelTimer()
    }

    /**
     * Gives ProfileImageHolder a callback that refreshes the row at a given position through the
     * outer adapter.
     */
    inner class QuizChallengeViewHolder(private val binding: GameItemBinding) : ProfileImageHolder(binding.root, {
        this@QuizChallengeAdapter.notifyItemChanged(it)
    }) {

        private var isLongDuration: Boolean = false
        lateinit var game: Game
        private var timer: CountDownTimer? = null

        fun bind(game: Game) {
            this.game = game
            binding.setGame(game)
            binding.root.setOnClickListener { itemClick(game) }

            cancelTimer()
            startTimer()
        }

        private fun startTimer() {
            // A creationDate of -1 means the game is not loaded yet. The row shows the loading
            // label and no timer starts.
            if (game.creationDate == -1L) {
                binding.timer10.text = binding.root.context.resources.getString(R.string.labelloading)
                binding.timer2.text = ""
                binding.timer2.setBackgroundResource(R.drawable.bg_timer_loading)
            } else {

                // creationDate is in seconds, so it is scaled to milliseconds before subtracting
                // the current time. Example: 5,400 s from now gives 5,400,000 ms, shown as "01 :30
                // ".
                val timeLeft: Long = game.creationDate * 1_000 - System.currentTimeMillis()
                // A null gameState counts as not waiting.
                val isWaitingForPlayer = game.gameState != null && game.gameState!!

                updateDisplay(timeLeft, isWaitingForPlayer)

                // Ticks once a minute, matching the minute precision of the text. onFinish fires
                // when timeLeft has elapsed.
                timer = object : CountDownTimer(timeLeft, TimeUnit.MINUTES.toMillis(1)) {

                    override fun onFinish() {
                        // adapterPosition is read only when the timer ends, so it follows any
                        // moves since binding. It is -1 if the row is detached, and removeItem
                        // ignores that.
                        this@QuizChallengeAdapter.removeItem(adapterPosition, 1)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val isWaitingForPlayer = game.gameState != null && game.gameState!!
                        updateDisplay(millisUntilFinished, isWaitingForPlayer)
                    }
                }
                timer?.start()
            }
        }

        fun cancelTimer() {
            timer?.cancel()
        }

        private fun updateDisplay(millisUntilFinished: Long, isWaitingForPlayer: Boolean) {
            val formatDecimal = DecimalFormat("00")
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            // Minutes come from what is left after whole hours. Example: 3,725,000 ms gives 1 hour
            // and 2 minutes, shown as "01 :02 ".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished % TimeUnit.HOURS.toMillis(1))


            if (hours < 2) {
                if (!isLongDuration) {
                    isLongDuration = true
                }
            } else if (isLongDuration) {
                isLongDuration = false
            }
            // isWaitingForPlayer chooses between two fixed labels.
            binding.timer10.text = if (isWaitingForPlayer)
                "منتظر پاسخ حریف" else "زمان باقی مانده"
            val timeText = "${formatDecimal.format(hours)} :${formatDecimal.format(minutes)} "
            DateUtils.logText(timeText)
            binding.timer2.text = timeText
            binding.timer2.setBackgroundResource(R.drawable.bg_timer)

        }
    }
}
