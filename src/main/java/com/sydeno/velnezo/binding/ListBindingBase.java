/*
 * Abstract data binding for a screen with a RecyclerView and a title. RecyclerListBinding's
 * implementation of setViewModel stores the ListViewModel2 in the protected field and schedules a
 * rebind that sets the list's adapter.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.databinding.viewmodels.ListViewModel2;

public abstract class ListBindingBase extends ViewDataBinding {
    protected ListViewModel2 viewModel;
    public final RecyclerView list;
    public final TextView title;

    protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }

    public abstract void setViewModel(ListViewModel2 viewModel);
}
