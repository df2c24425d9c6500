package com.sydeno.velnezo.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.dialog.binding.BindingAdaptersKt;

// Abstract base of ActionItemBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class ActionBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    protected BaseViewModel viewModel;

    protected ActionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public BaseViewModel getViewModel() {
        return viewModel;
    }
}
