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

// Abstract base of DetailHeaderBindingImpl (the class data binding generates for its layout): the views and variables it binds
public abstract class DetailHeaderBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout levelInfoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout settingsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout shareLayout;
    public final android.widget.ImageView coinFrame;
    public final android.widget.TextView xpText;
    public final androidx.constraintlayout.widget.ConstraintLayout img11;
    public final android.widget.TextView goldText;
    public final com.velnezo.customview.progressbar.animated.AnimatedProgressBar expProgress;
    public final android.widget.TextView levelNumberText;
    public final android.widget.TextView percentText;
    protected DetailHeaderViewModel viewModel;

    protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            androidx.constraintlayout.widget.ConstraintLayout levelInfoLayout,
            androidx.constraintlayout.widget.ConstraintLayout settingsLayout,
            androidx.constraintlayout.widget.ConstraintLayout shareLayout,
            android.widget.ImageView coinFrame,
            android.widget.TextView xpText,
            androidx.constraintlayout.widget.ConstraintLayout img11,
            android.widget.TextView goldText,
            com.velnezo.customview.progressbar.animated.AnimatedProgressBar expProgress,
            android.widget.TextView levelNumberText,
            android.widget.TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.levelInfoLayout = levelInfoLayout;
        this.settingsLayout = settingsLayout;
        this.shareLayout = shareLayout;
        this.coinFrame = coinFrame;
        this.xpText = xpText;
        this.img11 = img11;
        this.goldText = goldText;
        this.expProgress = expProgress;
        this.levelNumberText = levelNumberText;
        this.percentText = percentText;
    }

    public abstract void setViewModel(DetailHeaderViewModel viewModel);

    public DetailHeaderViewModel getViewModel() {
        return viewModel;
    }
}
