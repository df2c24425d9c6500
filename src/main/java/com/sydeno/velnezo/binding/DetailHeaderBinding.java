package com.sydeno.velnezo.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.velnezo.customview.binding.adapter.ViewBindings;

// Abstract base of DetailHeaderBinding2 (the class data binding generates for its layout): the views and variables it binds
public abstract class DetailHeaderBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout view1;
    public final androidx.constraintlayout.widget.ConstraintLayout view6;
    public final androidx.constraintlayout.widget.ConstraintLayout view8;
    public final androidx.constraintlayout.widget.ConstraintLayout view11;
    public final android.widget.ImageView coinFrame;
    public final android.widget.TextView view9;
    public final androidx.constraintlayout.widget.ConstraintLayout img11;
    public final android.widget.TextView view5;
    public final com.velnezo.customview.progressbar.animated.AnimatedProgressBar view4;
    public final android.widget.TextView view7;
    public final android.widget.TextView view13;
    protected DetailHeaderViewModel viewModel;

    protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout view1,
            androidx.constraintlayout.widget.ConstraintLayout view6,
            androidx.constraintlayout.widget.ConstraintLayout view8,
            androidx.constraintlayout.widget.ConstraintLayout view11,
            android.widget.ImageView coinFrame,
            android.widget.TextView view9,
            androidx.constraintlayout.widget.ConstraintLayout img11,
            android.widget.TextView view5,
            com.velnezo.customview.progressbar.animated.AnimatedProgressBar view4,
            android.widget.TextView view7,
            android.widget.TextView view13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view6 = view6;
        this.view8 = view8;
        this.view11 = view11;
        this.coinFrame = coinFrame;
        this.view9 = view9;
        this.img11 = img11;
        this.view5 = view5;
        this.view4 = view4;
        this.view7 = view7;
        this.view13 = view13;
    }

    public abstract void setViewModel(DetailHeaderViewModel viewModel);

    public DetailHeaderViewModel getViewModel() {
        return viewModel;
    }
}
