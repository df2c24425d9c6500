package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.ItemViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;

// Abstract base of ItemActionBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class DataBindingBase extends ViewDataBinding {

    protected ItemViewModel viewModel;

    protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
