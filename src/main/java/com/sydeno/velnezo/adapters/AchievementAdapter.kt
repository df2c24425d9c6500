/*
 * Shows a list of achievements in a RecyclerView and lets the user claim a reward from a row. Each
 * bound row gets a new AchievementClaim presenter that the row's data-binding layout calls on
 * click. A click first marks the achievement as not claimable. It then has the holder report the
 * coin's screen position, together with the first reward's icon and text, to the onClaim lambda.
 * Finally it sends claimAchievement to the server. A valid response replaces the row's
 * achievement, matched by rewardId, in the shared items list.
 */
package com.sydeno.velnezo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.AchievementItemBindingBase
import com.sydeno.velnezo.models.Achievement
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.ViewPosition
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.customview.animation.position.PositionEntry
import com.velnezo.customview.binding.adapter.ViewBindings
import com.velnezo.customview.glide.ViewUtils
import java.util.UUID

/**
 * onClaim is called before the server request is sent, with an entry placed near the coin image
 * and the achievement being claimed.
 */
class AchievementAdapter(private val onClaim: ((PositionEntry, Achievement) -> Unit)) :
    RecyclerView.Adapter<AchievementAdapter.AchievementViewHolder>() {
    /**
     * Indexes match adapter positions; only setAchievements and replaceAchievement change this
     * list.
     */
    private val items = mutableListOf<Achievement>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        // The achievement_row layout must inflate to an AchievementItemBindingBase, or this cast
        // throws ClassCastException.
        return AchievementViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.achievement_row,
                parent,
                false
            ) as AchievementItemBindingBase
        )
    }

    inner class AchievementViewHolder(private val binding: AchievementItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced on every bind so that runClaimAnimation reads the presenter for the item this
         * recycled holder currently shows.
         */
        private var claim: AchievementClaim? = null

        fun bind(achievement: Achievement) {
            // Passing ::onClaimItem ties the presenter's click to this holder's views, so the
            // reported coin position belongs to the clicked row.
            claim = AchievementClaim(achievement, ::onClaimItem)
            binding.setPresenter(claim)
            // INVISIBLE keeps the button's space in the layout, so rows keep the same shape
            // whether or not they can be claimed.
            binding.capsuleButton3.visibility =
                if (achievement.isClaimable) View.VISIBLE else View.INVISIBLE
            // Media id of the badge shown for the achievement level
            val imgId =
                if (achievement.level > 3) 207
                else if (achievement.level == 3) 209
                else if (achievement.level == 2) 208
                else 206
            // Level 5 and level 4 both give 207. Level 1, 0 or a negative level falls through to
            // 206.
            ViewBindings.loadImageById(binding.levelImg, imgId)
        }

        private fun onClaimItem() {
            runClaimAnimation()
        }

        private fun runClaimAnimation() {
            // If bind has not run yet, claim is null and nothing is reported.
            claim?.let {
                // Coin position relative to the row; not used for the animation
                val from =
                    ViewPosition(
                        binding.container.x + binding.rewardParent.x + binding.coinImg.x,
                        binding.container.y + binding.rewardParent.y + binding.coinImg.y
                    )

                // The target is the coin's absolute x plus its width, and one coin height above
                // the value that getAbsoluteY returns.
                val to = ViewUtils.getAbsoluteX(binding.coinImg) + binding.coinImg.width
                val to2 = ViewUtils.getAbsoluteY(binding.coinImg)  - binding.coinImg.height
                onClaim(
                    PositionEntry(
                        ViewPosition(to, to2),
                        it.getRewardType(1),
                        it.getRewardText(1)
                    ),
                    it.achievement
                )
            }

        }
    }

    inner class AchievementClaim(
        val achievement: Achievement,
        private val showAnimation: () -> Unit
    ) {
        /**
         * The flag is cleared and the animation runs before the server answers, so a second click
         * returns early. Only onValidResponse changes the list.
         */
        fun onClick(view: View) {
            ViewUtils.preventDoubleClick(view)
            if (!achievement.isClaimable)
                return

            achievement.isClaimable = false
            showAnimation()
            CallServer.invokeApi.claimAchievement(achievement.rewardId)
                .subscribe(object : ResponseCallback<BaseResponse<Achievement>> {
                    override fun onValidResponse(response: BaseResponse<Achievement>) {
                        (response.data as Achievement).prepare()
                        // The match uses the rewardId of the clicked achievement, not of the
                        // returned one.
                        replaceAchievement(response.data as Achievement, achievement.rewardId)
                    }

                })
        }

        // Media id of the reward icon, or -1 when there is no single or double reward
        fun getRewardType(index: Int): Int {
            // The index is 1-based. With two rewards, index 2 reads rewards[1] and index 3 gives
            // -1. With zero or three or more rewards, the result is always -1.
            if (achievement.rewards.size == 1 || achievement.rewards.size == 2) {
                val reward = achievement.rewards.size
                return if (index > reward) -1 else when (achievement.rewards[index - 1].type) {
                    5 -> 165
                    6 -> 184
                    else -> 144
                };
            }
            return -1
        }

        /**
         * With one reward the index is ignored, and the text carries the count plus a unit chosen
         * by type. A count of 2.7 shows as 2 because toInt truncates. With two rewards only the
         * indexed count is shown. Three or more rewards give an empty string.
         */
        fun getRewardText(index: Int): String {
            if (achievement.rewards.size == 0) {
                return "تمام شده"
            } else if (achievement.rewards.size == 1) {
                return when (achievement.rewards[0].type) {
                    5 -> " جایزه :" + achievement.rewards[0].count.toInt() + " روز "
                    6 -> " جایزه :" + achievement.rewards[0].count.toInt() + " ساعت "
                    else -> " جایزه : " + achievement.rewards[0].count.toInt();
                }
            } else if (achievement.rewards.size == 2) {
                return if (index <= achievement.rewards.size)
                    (achievement.rewards[index - 1].count.toInt()).toString() else ""
            }
            return ""
        }

        fun hasMultipleRewards() = achievement.rewards.size > 1
    }

    /**
     * A null id, or no row with that rewardId, leaves the list unchanged. Otherwise only the first
     * match is replaced and only that row is rebound.
     */
    fun replaceAchievement(achievement: Achievement, id: UUID?) {
        if (id == null) return;
        val index = items.indexOfFirst { it.rewardId == id }
        if (index == -1)
            return
        items[index] = achievement
        notifyItemChanged(index)
    }

    /**
     * Every row is rebound, so each holder gets a new presenter for its new item.
     */
    fun setAchievements(achievements: List<Achievement>) {
        items.clear()
        items.addAll(achievements)
        notifyDataSetChanged()
    }
}
