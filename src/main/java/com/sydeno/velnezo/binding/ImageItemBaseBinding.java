package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sydeno.velnezo.R;

// Abstract base of ImageItemBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class ImageItemBaseBinding extends ViewDataBinding {
    public final ImageView avatarIv;

    protected ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
    }
}
