package com.sydeno.velnezo.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// Abstract base of BaseItemBindingImpl (the class data binding generates for its layout): the views and variables it binds
public abstract class BaseItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    protected com.sydeno.velnezo.adapter.item.DrawableItemViewModel mViewModel;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(com.sydeno.velnezo.adapter.item.DrawableItemViewModel mViewModel);

    public com.sydeno.velnezo.adapter.item.DrawableItemViewModel getViewModel() {
        return mViewModel;
    }
}
