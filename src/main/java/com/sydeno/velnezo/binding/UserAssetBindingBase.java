package com.sydeno.velnezo.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sydeno.velnezo.models.UserAsset;
import com.velnezo.customview.binding.adapter.ViewBindings;

// Abstract base of UserAssetItemBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class UserAssetBindingBase extends ViewDataBinding {
    public final android.widget.TextView capsuleButton2;
    public final androidx.constraintlayout.widget.ConstraintLayout cns01;
    public final android.widget.ImageView avatarFront;
    public final android.widget.TextView powerTV;
    protected UserAsset asset;

    protected UserAssetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView capsuleButton2,
            androidx.constraintlayout.widget.ConstraintLayout cns01,
            android.widget.ImageView avatarFront,
            android.widget.TextView powerTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capsuleButton2 = capsuleButton2;
        this.cns01 = cns01;
        this.avatarFront = avatarFront;
        this.powerTV = powerTV;
    }

    public abstract void setAsset(UserAsset asset);

    public UserAsset getAsset() {
        return asset;
    }
}
