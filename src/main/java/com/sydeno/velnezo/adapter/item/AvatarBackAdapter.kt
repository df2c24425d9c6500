/*
 * Shows avatar background images in a list that appears endless, wrapping positions back onto a
 * finite list. setBacks fills the list and refreshes the view. getItemCount then reports
 * Int.MAX_VALUE, and onBindViewHolder maps each position back into the list with a modulo. A tap
 * animates the row and image, then passes the item's backId and the raw adapter position to
 * onItemClick.
 */
package com.sydeno.velnezo.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.ImageItemBaseBinding
import com.velnezo.customview.binding.adapter.ViewBindings
import com.velnezo.customview.glide.ViewUtils
import com.velnezo.customview.holder.ProfileImageHolder

class AvatarBackAdapter(val onItemClick: (back: Int, position: Int) -> Unit) :
        RecyclerView.Adapter<AvatarBackAdapter.AvatarBackHolder>() {

    /**
     * Public and mutable, but only setBacks refreshes the view after changing it.
     */
    val backs: MutableList<AvatarItem> = ArrayList()
    private var showAll = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarBackHolder {
        val binding = DataBindingUtil.inflate<ImageItemBaseBinding>(LayoutInflater.from(parent.context), R.layout.row_profile_type_avatar, parent, false)
        return AvatarBackHolder(binding)
    }

    fun setBacks(avatars: List<AvatarItem>, showAll: Boolean) {
        this.showAll = showAll
        backs.clear()
        backs.addAll(avatars)
        // When showAll is false, the item at index 5 (the sixth) is dropped before the refresh.
        if (!this.showAll) {
            backs.removeAt(5)
        }
        notifyDataSetChanged()
    }

    // Endless list once there is anything to show
    override fun getItemCount(): Int =
            if (backs.size == 0)
                /**
                 * Returning 0 when empty also keeps onBindViewHolder from computing position % 0.
                 */
                0
            else Int.MAX_VALUE

    override fun onBindViewHolder(holder: AvatarBackHolder, position: Int) {
        // Wraps the virtual position, e.g. 4 backs and position 10 gives index 2.
        val index = position % backs.size
        val avatar = backs[index]
        holder.bindBack(avatar)
        holder.binding.root.setOnClickListener {
            ViewUtils.animateClick(it)
            ViewUtils.animateImageClick(holder.binding.avatarIv)
            // The raw position is passed, not the wrapped index, so it can exceed backs.size.
            onItemClick.invoke(avatar.backId(), position)
        }
    }

    inner class AvatarBackHolder(val binding: ImageItemBaseBinding) :
            ProfileImageHolder(binding.root, { notifyItemChanged(it) }) {

        fun bindBack(avatar: AvatarItem) {
            ViewBindings.loadImageById(binding.avatarIv, avatar.image())
        }
    }
}
