/*
 * Shows a list of avatar background colours and reports the matching background id when one is
 * tapped. It keeps two lists paired by index: avatarsBackColors supplies what each row draws, and
 * avatarsBacks supplies the value sent to onItemClick. setBacksAndColors replaces both lists
 * together and then refreshes the view once.
 */
package com.sydeno.velnezo.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.SplashBindingBase
import com.velnezo.customview.binding.adapter.ViewBindings
import com.velnezo.customview.glide.ViewUtils
import com.velnezo.customview.holder.ProfileImageHolder

class AvatarColorAdapter(val onItemClick: (back: Int) -> Unit) :
        RecyclerView.Adapter<AvatarColorAdapter.AvatarColorHolder>() {

    /**
     * Readable from outside. Only setBacksAndColors changes it, and it must line up index for
     * index with avatarsBackColors.
     */
    var avatarsBacks: MutableList<Int> = ArrayList()
        private set
    private var avatarsBackColors: MutableList<Int> = ArrayList()

    override fun onBindViewHolder(holder: AvatarColorHolder, position: Int) {
        holder.bindColor(avatarsBackColors[position])
        holder.binding.root.setOnClickListener {
            ViewUtils.animateClick(it)
            ViewUtils.animateImageClick(holder.binding.img01)
            // The id comes from the same position as the bound colour. A click at position 2
            // reports avatarsBacks[2].
            onItemClick.invoke(avatarsBacks[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarColorHolder {
        val binding = DataBindingUtil.inflate<SplashBindingBase>(LayoutInflater.from(parent.context), R.layout.row_profile_color_avatar, parent, false)
        return AvatarColorHolder(binding)
    }

    /**
     * The count follows the colour list, so each shown row must also have an entry in
     * avatarsBacks.
     */
    override fun getItemCount(): Int {
        return avatarsBackColors.size
    }

    fun setBacksAndColors(avatarsBacks: List<Int>, avatarsBacksColors: List<Int>) {
        this.avatarsBacks.clear()
        this.avatarsBacks.addAll(avatarsBacks)
        avatarsBackColors.clear()
        avatarsBackColors.addAll(avatarsBacksColors)
        notifyDataSetChanged()
    }

    inner class AvatarColorHolder(val binding: SplashBindingBase) :
            ProfileImageHolder(binding.root, { notifyItemChanged(it) }) {
        fun bindColor(color: Int) {
            // The colour value is passed to loadBitmapFromCache as the image key.
            ViewBindings.loadBitmapFromCache(binding.img01, color)
        }
    }
}
