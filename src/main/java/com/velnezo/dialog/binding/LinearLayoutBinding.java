package com.velnezo.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// The generated base of rank_rv_seprator (impl LinearLayoutBindingImpl): the layout binds no variable
public abstract class LinearLayoutBinding extends ViewDataBinding {

    protected LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
