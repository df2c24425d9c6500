/*
 * Backs one selectable drawable item. The drawable is published through LiveData for the layout to
 * read. A click posts the item's stored position to an onSelect event that the creator supplies,
 * so setPosition must be given the item's index before clicks mean anything.
 */
package com.sydeno.velnezo.adapter.item;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.velnezo.customview.binding.SingleLiveEvent;

public class DrawableItemViewModel extends BaseViewModel {
	private MutableLiveData<Drawable> drawableLiveData;
	private SingleLiveEvent<Integer> onSelect;
	private int position;

	public DrawableItemViewModel(SingleLiveEvent<Integer> onSelect) {
		this.onSelect = onSelect;
	}

	public MutableLiveData<Drawable> getDrawableLiveData() {
		// Created lazily on first access so setDrawable and the layout share one instance.
		if(drawableLiveData == null) {
			drawableLiveData = new MutableLiveData<>();
		}
		return drawableLiveData;
	}

	public void onClick(View v) {
		disableClickTemporarily(v);
		onSelect.setValue(position);
	}

	public void setDrawable(Drawable drawable) {
		getDrawableLiveData().setValue(drawable);
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
