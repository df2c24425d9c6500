/*
 * Abstract data binding for a card layout that exposes one icon view to callers and keeps an
 * animated view model for subclasses to bind.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.binding.animation.AnimatedViewModelBase;

public abstract class CardBindingBase extends ViewDataBinding {
    protected AnimatedViewModelBase adapter;
    public final ImageView icon;

    protected CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
