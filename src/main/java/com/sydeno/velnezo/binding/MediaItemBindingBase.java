package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.animation.ObservableMediaState;
import com.sydeno.velnezo.models.MediaContainModel;
import com.velnezo.customview.binding.adapter.ViewBindings;

// Abstract base of MediaItemBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class MediaItemBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView view14;
    public final ImageView view5;
    public final ImageView view13;
    public final ImageView view12;
    public final ImageView view11;
    public final ImageView view10;
    public final ImageView view9;
    public final ImageView view8;
    public final ImageView view7;
    public final ImageView view6;
    public final TextView scoreCircle;
    protected ObservableMediaState item;

    protected MediaItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            ImageView view14,
            ImageView view5,
            ImageView view13,
            ImageView view12,
            ImageView view11,
            ImageView view10,
            ImageView view9,
            ImageView view8,
            ImageView view7,
            ImageView view6,
            TextView scoreCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.view14 = view14;
        this.view5 = view5;
        this.view13 = view13;
        this.view12 = view12;
        this.view11 = view11;
        this.view10 = view10;
        this.view9 = view9;
        this.view8 = view8;
        this.view7 = view7;
        this.view6 = view6;
        this.scoreCircle = scoreCircle;
    }

    public abstract void setItem(ObservableMediaState item);

    public ObservableMediaState getItem() {
        return item;
    }
}
