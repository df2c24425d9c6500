/*
 * Shows coin sale items in a RecyclerView, inflating one data-bound row per item and sending row
 * taps to the listener's purchaseItem. setItems replaces the whole list and redraws every row.
 * Before the first setItems call the list is empty, so nothing is shown.
 */
package com.sydeno.velnezo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.binding.CoinSellItemBinding
import com.sydeno.velnezo.models.CoinSellItem

class CoinSellAdapter (private val listener: MainInterActionListener) : RecyclerView.Adapter<CoinSellAdapter.CoinSellViewHolder>() {

    /**
     * Stays null until setItems runs; itemList swaps null for an empty ArrayList, so getItemCount
     * returns 0 instead of failing.
     */
    private var items: List<CoinSellItem>? = null

    fun setItems(items: List<CoinSellItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    private val itemList: List<CoinSellItem>
        get() {
            if (items == null) {
                items = ArrayList()
            }
            return items!!
        }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: CoinSellViewHolder, position: Int) {
        holder.binding.setCoinSellItem(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinSellViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<CoinSellItemBinding>(inflater, com.sydeno.velnezo.R.layout.row_coin_sell, parent, false)
        return CoinSellViewHolder(binding, listener)
    }

    /**
     * The click listener is attached once in init and reads binding.coinSellItem at tap time, so a
     * recycled row reports whatever item it is currently bound to.
     */
    class CoinSellViewHolder(val binding: CoinSellItemBinding, private val listener: MainInterActionListener): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener.purchaseItem(binding.coinSellItem)
            }
        }
    }
}
