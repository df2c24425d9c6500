package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Abstract base of IconGroupBindingImpl (the class data binding generates for its layout): the views and variables it binds
public abstract class IconGroupContentBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarIv;
    public final android.widget.ImageView backIv;
    public final android.widget.ImageView frameIv;
    public final android.widget.ImageView lockIv;

    protected IconGroupContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatarIv,
            android.widget.ImageView backIv,
            android.widget.ImageView frameIv,
            android.widget.ImageView lockIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.backIv = backIv;
        this.frameIv = frameIv;
        this.lockIv = lockIv;
    }
}
