package com.velnezo.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// The generated base of rank_dialog (impl RowBounceBinding): the layout binds no variable
public abstract class RowBounceBindingBase extends ViewDataBinding {

    protected RowBounceBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
