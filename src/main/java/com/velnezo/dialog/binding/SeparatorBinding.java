package com.velnezo.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// The generated base of rank_rv_seprator_v2 (impl IconBindingImpl; RankUserAdapter inflates it as the separator row): the layout binds no variable
public abstract class SeparatorBinding extends ViewDataBinding {

    protected SeparatorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
