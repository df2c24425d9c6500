/*
 * Adapts a list of friends for a RecyclerView, keeping its own copy sorted either by score
 * (highest first) or by username (case ignored). setFriends replaces the whole list and reapplies
 * the last chosen sort, so a reload keeps the user's choice. Each row sends a root click to
 * onItemClick and a background-image click to onActionClick. Rows read the listener only at click
 * time, so setListener also changes the target for rows already bound.
 */
package com.velnezo.dialog.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.models.VelnezoRankUser
import com.velnezo.customview.holder.ProfileImageHolder
import com.velnezo.dialog.R
import com.velnezo.dialog.binding.RankUserBinding2

class FriendsAdapter(private var listener: FriendClickListener?) :
        RecyclerView.Adapter<FriendsAdapter.FriendViewHolder>() {

    private val friends: ArrayList<VelnezoRankUser> = arrayListOf()
    /**
     * Last sort mode chosen; it starts false, so a list set before any sortFriends call is sorted
     * by username.
     */
    private var sortByScore: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val binding:
                RankUserBinding2 =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.friend_rv_av, parent, false)
        return FriendViewHolder(binding)
    }

    fun setListener(listener: FriendClickListener?) {
        this@FriendsAdapter.listener = listener
    }

    fun setFriends(newFriends: List<VelnezoRankUser>) {
        friends.clear()
        friends.addAll(newFriends)
        sortFriends(this@FriendsAdapter.sortByScore)
        this@FriendsAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = friends.size

    /**
     * Sorts in place and then refreshes every row. With true, scores 5, 20, 10 become 20, 10, 5.
     */
    fun sortFriends(sortByScore: Boolean) {
        this@FriendsAdapter.sortByScore = sortByScore
        when (this@FriendsAdapter.sortByScore) {
            true -> {
                friends.sortWith(ScoreDescendingComparator)
            }
            false -> {
                friends.sortWith(UsernameAscendingComparator)
            }
        }
        this@FriendsAdapter.notifyDataSetChanged()
    }

    fun getListener(): FriendClickListener? = listener

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.bind(friends[position])
    }

    /**
     * Declared inner so its click handlers and notify calls can reach the adapter. The lambda
     * passed to ProfileImageHolder refreshes whatever item index it is given.
     */
    inner class FriendViewHolder(private val binding: RankUserBinding2) :
            ProfileImageHolder(
                    binding.root,
                    { itemIndex: Int -> this@FriendsAdapter.notifyItemChanged(itemIndex) }) {

        fun
                bind(velnezoRankUser: VelnezoRankUser) {
            binding.setUser(velnezoRankUser)
            binding.root.setOnClickListener({ this@FriendsAdapter.listener?.onItemClick(velnezoRankUser) })
            binding.imgBackground.setOnClickListener {
                this@FriendsAdapter.listener?.onActionClick(velnezoRankUser)
            }
        }
    }

    private object ScoreDescendingComparator : Comparator<VelnezoRankUser> {
        override fun
                compare(o1: VelnezoRankUser, o2: VelnezoRankUser): Int {
            // The result is negative when o1 has the higher score, which puts higher scores first.
            return o2.score - o1.score
        }
    }

    private object UsernameAscendingComparator : Comparator<VelnezoRankUser> {
        override fun
                compare(o1: VelnezoRankUser, o2: VelnezoRankUser): Int {
            // Uppercasing both names puts "alice" before "Bob", and makes "bob" and "Bob" compare
            // equal.
            return o1.username.uppercase().compareTo(o2.username.uppercase())
        }
    }
}
