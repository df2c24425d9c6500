package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.AchievementAdapter;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.Achievement;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;

// Abstract base of AchievementItemBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class AchievementItemBindingBase extends ViewDataBinding {
    public final FontTextView capsuleButton3;
    public final ConstraintLayout view14;
    public final ImageView coinImg;
    public final TextView view8;
    public final ConstraintLayout container;
    public final ConstraintLayout view0;
    public final ImageView levelImg;
    public final ConstraintLayout view16;
    public final ProgressBar view5;
    public final ConstraintLayout rewardParent;
    public final ConstraintLayout view15;
    public final ImageView view9;
    public final TextView view10;
    public final LinearLayout view13;
    public final ConstraintLayout view17;
    protected AchievementAdapter.AchievementPresenter presenter;

    protected AchievementItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FontTextView capsuleButton3,
            ConstraintLayout view14,
            ImageView coinImg,
            TextView view8,
            ConstraintLayout container,
            ConstraintLayout view0,
            ImageView levelImg,
            ConstraintLayout view16,
            ProgressBar view5,
            ConstraintLayout rewardParent,
            ConstraintLayout view15,
            ImageView view9,
            TextView view10,
            LinearLayout view13,
            ConstraintLayout view17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capsuleButton3 = capsuleButton3;
        this.view14 = view14;
        this.coinImg = coinImg;
        this.view8 = view8;
        this.container = container;
        this.view0 = view0;
        this.levelImg = levelImg;
        this.view16 = view16;
        this.view5 = view5;
        this.rewardParent = rewardParent;
        this.view15 = view15;
        this.view9 = view9;
        this.view10 = view10;
        this.view13 = view13;
        this.view17 = view17;
    }

    public abstract void setPresenter(AchievementAdapter.AchievementPresenter presenter);

    public AchievementAdapter.AchievementPresenter getPresenter() {
        return presenter;
    }
}
