package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.databinding.viewmodels.NavigationViewModel;

// Abstract base of ButtonBarBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class ButtonBarBindingBase extends ViewDataBinding {
    public final Button back;
    public final Button layout;
    protected NavigationViewModel viewModel;

    protected ButtonBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button back,
            Button layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.layout = layout;
    }

    public abstract void setViewModel(NavigationViewModel viewModel);
}
