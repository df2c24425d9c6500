/*
 * Shows a list of drawables in a RecyclerView, binding each row through a data-binding layout to
 * its own DrawableItemViewModel. Every view model is built with the same SingleLiveEvent passed to
 * the constructor, so a click in any row reports to one shared observer.
 */
package com.sydeno.velnezo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapter.item.DrawableItemViewModel;
import com.sydeno.velnezo.binding.BaseItemBinding;
import com.velnezo.customview.binding.SingleLiveEvent;

import java.util.List;

public class DrawableListAdapter extends RecyclerView.Adapter<DrawableListAdapter.DrawableViewHolder> {

    private List<Drawable> drawables;
    private SingleLiveEvent<Integer> onPositionClick;

    public DrawableListAdapter(List<Drawable> drawables, SingleLiveEvent<Integer> onPositionClick) {
        this.drawables = drawables;
        this.onPositionClick = onPositionClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and onBindViewHolder never reads from
        // it.
        return drawables == null ? 0 : drawables.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DrawableViewHolder holder, int position) {
        // Holders are recycled, so the view model created in onCreateViewHolder gets this row's
        // drawable and index again on each bind.
        holder.binding.getViewModel().setDrawable(drawables.get(position));
        holder.binding.getViewModel().setPosition(position);
    }

    @NonNull
    @Override
    public DrawableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_in_game_chat_rv , parent, false);
        binding.setViewModel(new DrawableItemViewModel(onPositionClick));
        return new DrawableViewHolder(binding);
    }

    class DrawableViewHolder extends RecyclerView.ViewHolder{

        private BaseItemBinding binding;
        DrawableViewHolder(BaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
