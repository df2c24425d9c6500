/*
 * Shows quests in a RecyclerView with the same claim flow as the achievement list, through a
 * QuestItemState presenter per bound row. A click clears the quest's claimable flag and has the
 * holder build one position entry at the coin image. When the quest has two or more rewards, the
 * holder builds a second entry at the spinner image. It passes both entries to onClaim and then
 * calls claimQuest with the quest id. A valid response replaces the quest in the items list by id
 * and removes a settings key named by the response's reasonPhrase.
 */
package com.sydeno.velnezo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.BaseQuestItemBinding
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Quest
import com.sydeno.velnezo.models.ViewPosition
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.animation.position.PositionEntry
import com.velnezo.customview.glide.ViewUtils

/**
 * The third argument is null when the quest has fewer than two rewards.
 */
class QuestAdapter(private val onClaim: ((Quest, PositionEntry, PositionEntry?) -> Unit)) :
    RecyclerView.Adapter<QuestAdapter.QuestViewHolder>() {
    private val items = mutableListOf<Quest>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestViewHolder {
        // The quest_row layout must inflate to a BaseQuestItemBinding, or this cast throws
        // ClassCastException.
        return QuestViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.quest_row,
                parent,
                false
            ) as BaseQuestItemBinding
        )
    }

    inner class QuestViewHolder(private val binding: BaseQuestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced on every bind so a recycled holder claims the quest it currently shows.
         */
        private var claim: QuestItemState? = null

        fun bind(quest: Quest) {
            claim = QuestItemState(quest, ::onClaimItem)
            binding.setItem(claim)
        }

        private fun onClaimItem() {
            runClaimAnimation()
        }

        private fun runClaimAnimation() {
            claim?.let {
                // Coin position relative to the row; not used for the animation
                val from =
                    ViewPosition(
                        binding.container.x + binding.rewardParent.x + binding.coinImg.x,
                        binding.container.y + binding.rewardParent.y + binding.coinImg.y
                    )

                val to = ViewUtils.getAbsoluteX(binding.coinImg) + binding.coinImg.width
                val to2 = ViewUtils.getAbsoluteY(binding.coinImg) - binding.coinImg.height
                // Stays null unless hasMultipleRewards is true.
                var rewardPositionEntry: PositionEntry? = null
                val firstRewardEntry = PositionEntry(
                    ViewPosition(to, to2),
                    it.getRewardMediaId(1),
                    it.getRewardText(1)
                )
                if (it.hasMultipleRewards()) {
                    // The second entry uses the same offsets as the coin, but anchored on
                    // spinnerImg.
                    val xAxis = ViewUtils.getAbsoluteX(binding.spinnerImg)+ binding.spinnerImg.width
                    val yAxis = ViewUtils.getAbsoluteY(binding.spinnerImg) - binding.spinnerImg.height
                    rewardPositionEntry = PositionEntry(
                        ViewPosition(xAxis , yAxis),
                        it.getRewardMediaId(2),
                        it.getRewardText(2)
                    )
                }
                onClaim(
                    it.quest,
                    firstRewardEntry,
                    rewardPositionEntry
                )
            }

        }
    }

    inner class QuestItemState(val quest: Quest, private val showAnimation: () -> Unit) {
        fun onClick(view: View) {
            ViewUtils.preventDoubleClick(view)
            if (!quest.isClaimable)
                return

            quest.isClaimable = false
            showAnimation()
            // Request and replacement both key on the Int id of the clicked quest.
            CallServer.invokeApi.claimQuest(quest.id)
                .subscribe(object : ResponseCallback<BaseResponse<Quest>> {
                    override fun onValidResponse(response: BaseResponse<Quest>) {
                        (response.data as Quest).prepare()
                        replaceQuest(response.data as Quest, quest.id)
                        // The key to remove is whatever the server puts in reasonPhrase. The
                        // context comes from the clicked view.
                        SettingProvider.getInstance(view.context)
                            .removeKey(response.reasonPhrase)
                    }

                })
        }

        /**
         * Unlike the achievement version, the icon comes straight from the reward's mediaId. With
         * one reward, index 1 gives its mediaId and index 2 gives -1. With three rewards, every
         * index gives -1.
         */
        fun getRewardMediaId(index: Int): Int {
            if (quest.rewards.size == 1 || quest.rewards.size == 2) {
                return if (index <= quest.rewards.size) quest.rewards[index - 1].mediaId else -1;
            }
            return -1
        }

        /**
         * With one reward the index is ignored. With two rewards, index 1 or 2 gives that reward's
         * truncated count. Any count of three or more rewards gives an empty string, even though
         * hasMultipleRewards is true.
         */
        fun getRewardText(index: Int): String {
            if (quest.rewards.size == 0) {
                return "تمام شده"
            } else if (quest.rewards.size == 1) {
                return quest.rewards[0].count.toInt().toString();
            } else if (quest.rewards.size == 2) {
                return if (index <= quest.rewards.size)
                    (quest.rewards[index - 1].count.toInt()).toString() else ""
            }
            return ""
        }

        fun hasMultipleRewards() = quest.rewards.size > 1

    }

    /**
     * Only the first quest with a matching id is replaced. An id that is not present changes
     * nothing.
     */
    fun replaceQuest(quest: Quest, id: Int) {
        val index = items.indexOfFirst { it.id == id }
        if (index == -1)
            return
        items[index] = quest
        notifyItemChanged(index)
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the passed list are
     * not seen until setQuests is called again.
     */
    fun setQuests(quests: MutableList<Quest>) {
        items.clear()
        items.addAll(quests)
        notifyDataSetChanged()
    }
}
