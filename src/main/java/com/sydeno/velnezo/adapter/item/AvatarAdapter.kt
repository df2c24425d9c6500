/*
 * Shows avatars in a RecyclerView that scrolls as if endless. Whenever the list is non-empty the
 * item count is Int.MAX_VALUE, and each position maps back to an avatar by modulo. setAvatars
 * replaces the whole list and redraws everything, while updateAvatar replaces one entry matched by
 * id. Each holder draws its avatar as locked, paid or plain, and a click runs two animations
 * before calling onItemClick.
 */
package com.sydeno.velnezo.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.IconGroupContentBinding
import com.sydeno.velnezo.models.Avatar
import com.velnezo.customview.glide.ViewUtils
import com.velnezo.customview.holder.ProfileImageHolder

class AvatarAdapter(val onItemClick: (avatar: Avatar, position: Int) -> Unit) :
        RecyclerView.Adapter<AvatarAdapter.AvatarHolder>() {

    val avatars: MutableList<Avatar> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder {
        val binding = DataBindingUtil.inflate<IconGroupContentBinding>(LayoutInflater.from(parent.context), R.layout.row_profile_avatar, parent, false)
        return AvatarHolder(binding)
    }

    fun setAvatars(avatars: List<Avatar>) {
        this.avatars.clear()
        this.avatars.addAll(avatars)
        notifyDataSetChanged()
    }

    fun updateAvatar(avatar: Avatar) {
        val updateIndex = avatars.indexOfFirst {
            it.id == avatar.id
        }
        avatars[updateIndex] = avatar
        notifyItemChanged(updateIndex)
    }

    override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
        // Wraps the position into the list, e.g. with 5 avatars position 12 binds index 2.
        val index = position % avatars.size
        holder.bindAvatar(avatars[index])
        holder.binding.root.setOnClickListener {
            ViewUtils.animateClick(it)
            ViewUtils.animateImageClick(holder.binding.avatarIv)
            // The callback gets the raw adapter position, 12 in the example above, not the wrapped
            // index 2.
            onItemClick.invoke(avatars[index], position)
        }
    }

    // Endless list: positions wrap around the avatars
    override fun getItemCount(): Int = if (avatars.isEmpty()) 0 else Int.MAX_VALUE

    inner class AvatarHolder(val binding: IconGroupContentBinding) :
            ProfileImageHolder(binding.root, { notifyItemChanged(it) }) {
        fun bindAvatar(avatar: Avatar) {
            bindProfileImage(binding.avatarIv, avatar.id, avatar.type)
            // Level is checked before price, so an avatar with both level and price above zero
            // shows as locked, without the paid frame.
            when {
                avatar.level > 0 -> {
                    // Every branch sets all four views, so a recycled holder keeps nothing from
                    // the avatar it showed before.
                    binding.frameIv.setImageDrawable(null)
                    binding.backIv.alpha = 0.4f
                    binding.avatarIv.alpha = 0.3f
                    binding.lockIv.visibility = View.VISIBLE
                }
                avatar.price > 0 -> {
                    binding.frameIv.setImageResource(R.drawable.avatar_frame_for_paid)
                    binding.backIv.alpha = 1f
                    binding.avatarIv.alpha = 1f
                    binding.lockIv.visibility = View.GONE
                }
                else -> {
                    binding.frameIv.setImageDrawable(null)
                    binding.backIv.alpha = 1f
                    binding.avatarIv.alpha = 1f
                    binding.lockIv.visibility = View.GONE
                }
            }
        }
    }
}
