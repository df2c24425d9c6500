package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.databinding.viewmodels.AvatarEditViewModel;
import com.sydeno.velnezo.models.Avatar;
import com.velnezo.customview.binding.adapter.ViewBindings;
import java.util.List;

// Abstract base of CompactAvatarPanelBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class BioInputState extends ViewDataBinding {
    public final ConstraintLayout view0;
    public final ImageView view8;
    public final ImageView view2;
    public final ImageView view4;
    public final ImageView view3;
    public final ImageView view1;
    public final ImageView view11;
    public final ImageView view6;
    public final ImageView view10;
    public final ImageView view9;
    public final View view17;
    public final View view14;
    public final View view13;
    public final View view12;
    public final View view15;
    public final View view20;
    public final View view16;
    public final View view19;
    public final View view18;
    protected AvatarEditViewModel viewModel;

    protected BioInputState(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout view0,
            ImageView view8,
            ImageView view2,
            ImageView view4,
            ImageView view3,
            ImageView view1,
            ImageView view11,
            ImageView view6,
            ImageView view10,
            ImageView view9,
            View view17,
            View view14,
            View view13,
            View view12,
            View view15,
            View view20,
            View view16,
            View view19,
            View view18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view0 = view0;
        this.view8 = view8;
        this.view2 = view2;
        this.view4 = view4;
        this.view3 = view3;
        this.view1 = view1;
        this.view11 = view11;
        this.view6 = view6;
        this.view10 = view10;
        this.view9 = view9;
        this.view17 = view17;
        this.view14 = view14;
        this.view13 = view13;
        this.view12 = view12;
        this.view15 = view15;
        this.view20 = view20;
        this.view16 = view16;
        this.view19 = view19;
        this.view18 = view18;
    }

    public abstract void setViewModel(AvatarEditViewModel viewModel);

    public AvatarEditViewModel getViewModel() {
        return viewModel;
    }
}
