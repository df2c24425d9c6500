/*
 * Shows a list of user assets in a RecyclerView. Each row is bound through a data-binding layout,
 * and taps go to a callback given to the adapter. The adapter keeps its own copy of the list and
 * hands each item to a view holder. The holder picks the text of capsuleButton2 from the asset's
 * type and id: part of the text, a plain count, or a live countdown. Countdowns run on a
 * CountDownTimer or on delayed posts to the main looper. onViewRecycled cancels both, so a reused
 * row stops updating from its old asset.
 */
package com.sydeno.velnezo.adapters

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.binding.UserAssetBindingBase
import com.sydeno.velnezo.models.UserAsset
import com.sydeno.velnezo.utils.DateUtils
import java.util.concurrent.TimeUnit

class UserAssetAdapter (private val itemClickListener: (UserAsset) -> Unit) :  RecyclerView.Adapter<UserAssetAdapter.UserAssetViewHolder>() {

    internal val userAssets = mutableListOf<UserAsset>()

    override fun getItemCount(): Int = userAssets.size

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show up here, then redraws every row.
     */
    fun setUserAssets(userAssets: List<UserAsset>) {
        this.userAssets.clear()
        this.userAssets.addAll(userAssets)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        notifyItemChanged(position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAssetViewHolder {
        val binding = DataBindingUtil.inflate<UserAssetBindingBase>(LayoutInflater.from(parent.context)
                , com.sydeno.velnezo.R.layout.user_asset_row, parent, false)

        return UserAssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserAssetViewHolder, position: Int) {
        holder.bind(userAssets[position], itemClickListener)
    }

    /**
     * Rows get reused for other positions, so timers and posts left over from the previous bind
     * have to stop here.
     */
    override fun onViewRecycled(holder: UserAssetViewHolder) {
        super.onViewRecycled(holder)
        holder.cancelCountdown()
    }

    fun getUserAssets(): List<UserAsset> {
        return userAssets
    }

    class UserAssetViewHolder(private val binding: UserAssetBindingBase) : RecyclerView.ViewHolder(binding.root) {

        private var countdownTimer: CountDownTimer? = null

        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Type -1 branches on id. Type 5 reads count as an expiry time in epoch seconds. Any other
         * type shows count as it is.
         */
        fun bind(userAsset: UserAsset, onItemClick: (UserAsset) -> Unit) {
            binding.setAsset(userAsset)

            binding.root.setOnClickListener(UserAssetClickListener(onItemClick, userAsset))

            when (userAsset.type) {
                -1 -> {
                    when (userAsset.id) {
                        -1 -> {

                            // drop everything up to and including the first '/'
                            binding.capsuleButton2.text =  userAsset.text.removeRange(0, userAsset.text.indexOf('/') + 1)

                        }
                        -2 -> {

                            binding.capsuleButton2.text = userAsset.count.toString()

                        }
                        -3 -> {

                            // For this id, count is an absolute deadline in epoch milliseconds,
                            // not a duration.
                            startCountdown(userAsset.count)

                        }
                    }
                }

                5 -> {
                    if (userAsset.count > 0){

                        showTimeLeft(userAsset.count)

                        val powerUpData = userAsset.userAssetData
                        powerUpData?.let {
                            binding.powerTV.visibility = View.VISIBLE
                            binding.powerTV.text = it.power.toString()
                        }
                    }else{
                        binding.capsuleButton2.text = "0"
                    }
                }

                else -> {
                    binding.capsuleButton2.text =  userAsset.count.toString()


                }

            }

        }


        /**
         * The argument is a deadline in epoch milliseconds. Subtracting the current time gives the
         * remaining duration, and the timer ticks once per second.
         */
        private fun startCountdown(millisUntilFinished: Long) {
            countdownTimer =
                    object : CountDownTimer(millisUntilFinished - System.currentTimeMillis(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.capsuleButton2.text = DateUtils.formatMillis(millisUntilFinished)
                        }

                        override fun onFinish() {
                            binding.capsuleButton2.text ="0"
                        }
                    }.start()
        }

        /**
         * Passing null removes every pending showTimeLeft post queued on this holder's handler.
         */
        fun cancelCountdown() {
            countdownTimer?.cancel()
            mainHandler.removeCallbacksAndMessages(null)
        }

        /**
         * While at least one whole day remains, the row shows a day count and re-checks later.
         * After that it switches to a per-second countdown. Example: with 2.5 days left, days is 2
         * and the label shows 3. Half a day later the post reruns with a deadline about two days
         * ahead, so days becomes 1 and the label shows 2.
         */
        private fun showTimeLeft(startTime: Long) {

            //in seconds
            val expireAtMillis: Long = startTime * 1000

            //calculate how much time left
            val timeLeft: Long = expireAtMillis - System.currentTimeMillis()
            val days = TimeUnit.MILLISECONDS.toDays(timeLeft)

            //at least a full day left: show days, otherwise count down
            if (days > 0) {

                binding.capsuleButton2.text = " " + (days + 1) + " روز "

                mainHandler.postDelayed({
                    // The new deadline is kept in seconds, because showTimeLeft expects its input
                    // in seconds.
                    val nextFreeTimeHour =  ((TimeUnit.DAYS.toMillis(days) + System.currentTimeMillis()) / 1000)
                    showTimeLeft(nextFreeTimeHour)

                }, timeLeft - TimeUnit.DAYS.toMillis(days))
            } else {
                // Less than a full day is left, or the deadline has already passed, so the
                // deadline goes on to startCountdown in milliseconds.
                startCountdown(expireAtMillis)
            }
        }


        /**
         * Keeps the asset from bind time, so a tap reports the item that was bound to this row.
         */
        class UserAssetClickListener(private val onItemClick: (UserAsset) -> Unit, private val userAsset: UserAsset) : View.OnClickListener{
            override fun onClick(view: View?) {

                onItemClick(userAsset)
            }
        }
    }

}
