package com.sydeno.velnezo.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// Abstract base of SplashBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class SplashBindingBase extends ViewDataBinding {
    public final android.widget.ImageView img01;

    protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView img01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img01 = img01;
    }
}
