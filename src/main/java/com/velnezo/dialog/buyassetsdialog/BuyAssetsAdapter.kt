/*
 * RecyclerView adapter that lists purchase offers from its own private copy of the list. That copy
 * is replaced wholesale by setAssets, which redraws every row. Each row binds the offer, the user
 * asset's image resource id and a selected flag, and hands clicks to the callback supplied at
 * construction.
 */
package com.velnezo.dialog.buyassetsdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.models.BuyAsset
import com.sydeno.velnezo.models.UserAsset
import com.velnezo.dialog.R
import com.velnezo.dialog.binding.BuyAssetItemBinding

class BuyAssetsAdapter(
    private val onItemClick: (BuyAsset) -> Unit,
    private val userAsset: UserAsset
): RecyclerView.Adapter<BuyAssetsAdapter.AssetViewHolder>() {

    private val assets = ArrayList<BuyAsset>()

    override fun getItemCount(): Int = assets.count()

    /**
     * Copies the items so that later changes to the caller's list do not reach the adapter, then
     * redraws everything because no finer change notification is sent.
     */
    fun setAssets(buyAssets: List<BuyAsset>) {
        assets.clear()
        assets.addAll(buyAssets)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        holder.bind(assets[position], onItemClick, userAsset.imageResourceId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AssetViewHolder {
        val binding = DataBindingUtil.inflate<BuyAssetItemBinding>(LayoutInflater.from(parent.context), R.layout.buy_assets_row, parent, false)
        return AssetViewHolder(binding)
    }

    /**
     * Declared inner so that bind can read the adapter's userAsset when it computes the selected
     * flag.
     */
    inner class AssetViewHolder(private val binding: BuyAssetItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(buyAsset: BuyAsset, onItemClick: (BuyAsset) -> Unit, imageResourceId: Int) {
            binding.setAsset(buyAsset)
            binding.setCount(imageResourceId)
            // A row is selected only when the user asset is type 5, has data, and that data's
            // power and count both equal this offer's.
            binding.setSelected(userAsset.type == 5 && userAsset.userAssetData!= null &&
                    buyAsset.power == userAsset.userAssetData!!.power && buyAsset.count == userAsset.userAssetData!!.count)
            binding.root.setOnClickListener { onItemClick(buyAsset) }
        }
    }
}
