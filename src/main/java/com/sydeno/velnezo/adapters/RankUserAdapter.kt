/*
 * Shows a ranked user list in which any entry with userId 0 is drawn as a separator row and every
 * other entry as a user row. getItemViewType returns the type that picks the layout in
 * onCreateViewHolder and tells onBindViewHolder to skip binding separators. User rows get fixed
 * values chosen by rank, along with the adapter's currentUserId and isHighlighted. Tapping a user
 * row opens that user's statistics.
 */
package com.sydeno.velnezo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.models.VelnezoRankUser
import com.velnezo.customview.holder.ProfileImageHolder
import com.velnezo.dialog.binding.RankUserBinding
import com.velnezo.dialog.binding.SeparatorBinding

class RankUserAdapter(private val listener: MainInterActionListener, private val currentUserId: Int, private val isHighlighted: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var rankUsers: List<VelnezoRankUser>? = null

    /**
     * Zero rows until setRankUsers is called.
     */
    override fun getItemCount(): Int = rankUsers?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // A null entry falls through to the regular user row type.
        val user: VelnezoRankUser? = rankUsers?.get(position)
        return if (user != null && user.userId == 0) {
            // Separator
            1
        } else {
            // Regular item
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separators have nothing to bind. Any other row was created as a RankUserViewHolder for
        // type 0, so the cast holds.
        if (getItemViewType(position) != 1) {
            // Not a separator, so bind
            (holder as RankUserAdapter.RankUserViewHolder).bind(rankUsers!!.get(position), isHighlighted)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<SeparatorBinding>(inflater, com.sydeno.velnezo.R.layout.rank_rv_seprator_v2, parent, false)
            SeparatorViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<RankUserBinding>(inflater, com.sydeno.velnezo.R.layout.rank_rv_av, parent, false)
            RankUserViewHolder(binding)
        }
    }


    fun setRankUsers(rankUsers: List<VelnezoRankUser>) {
        this.rankUsers = rankUsers
        notifyDataSetChanged()
    }

    inner class RankUserViewHolder(private val binding: RankUserBinding) : ProfileImageHolder(binding.root, {
        this@RankUserAdapter.notifyItemChanged(it)
    }) {

        fun bind(velnezoRankUser: VelnezoRankUser, isHighlighted: Boolean) {
            binding.setUser(velnezoRankUser)
            binding.setLevel(currentUserId)
            // isHighlighted comes from the adapter, so every row gets the same value.
            binding.setIsCurrentUser(isHighlighted)
            // Defaults are set first, then overridden by rank, which clears values a recycled
            // holder kept from an earlier user. Example: rank 1 gets 218 and the first-place
            // points drawable. Rank 5 gets 220 if it is the current user and otherwise keeps 147.
            binding.setRankNumber(147)
            binding.setPoints(com.sydeno.velnezo.R.drawable.rank_points)
            when (velnezoRankUser.rank) {
                1 -> {
                    binding.setRankNumber(218)
                    binding.setPoints(com.sydeno.velnezo.R.drawable.rank_points_first)
                }
                2 -> binding.setRankNumber(198)
                3 -> binding.setRankNumber(219)
                else -> {
                    if (velnezoRankUser.userId == currentUserId)
                        binding.setRankNumber(220)
                }
            }

            // Same default-then-override pattern: ranks other than 1 to 3 keep 252.
            binding.setStreak(252)

            when (velnezoRankUser.rank) {
                1 -> binding.setStreak(197)
                2 -> binding.setStreak(199)
                3 -> binding.setStreak(200)
            }

            binding.root.setOnClickListener {

                // Passes the tapped user and a fixed fragment name string.
                listener.showStatistic(velnezoRankUser, "MatchesDetailsFragment")
            }

        }
    }


    class SeparatorViewHolder(binding: SeparatorBinding) : RecyclerView.ViewHolder(binding.root)
}
