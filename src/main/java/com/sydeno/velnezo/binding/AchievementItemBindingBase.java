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
    public final ConstraintLayout completedLayout;
    public final ImageView coinImg;
    public final TextView firstText;
    public final ConstraintLayout container;
    public final ConstraintLayout rootLayout;
    public final ImageView levelImg;
    public final ConstraintLayout progressSection;
    public final ProgressBar progressBar;
    public final ConstraintLayout rewardParent;
    public final ConstraintLayout misiIcon;
    public final ImageView secondImage;
    public final TextView secondText;
    public final LinearLayout bgIcon;
    public final ConstraintLayout totalSection;
    protected AchievementAdapter.AchievementClaim presenter;

    protected AchievementItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FontTextView capsuleButton3,
            ConstraintLayout completedLayout,
            ImageView coinImg,
            TextView firstText,
            ConstraintLayout container,
            ConstraintLayout rootLayout,
            ImageView levelImg,
            ConstraintLayout progressSection,
            ProgressBar progressBar,
            ConstraintLayout rewardParent,
            ConstraintLayout misiIcon,
            ImageView secondImage,
            TextView secondText,
            LinearLayout bgIcon,
            ConstraintLayout totalSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capsuleButton3 = capsuleButton3;
        this.completedLayout = completedLayout;
        this.coinImg = coinImg;
        this.firstText = firstText;
        this.container = container;
        this.rootLayout = rootLayout;
        this.levelImg = levelImg;
        this.progressSection = progressSection;
        this.progressBar = progressBar;
        this.rewardParent = rewardParent;
        this.misiIcon = misiIcon;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.bgIcon = bgIcon;
        this.totalSection = totalSection;
    }

    public abstract void setPresenter(AchievementAdapter.AchievementClaim presenter);

    public AchievementAdapter.AchievementClaim getPresenter() {
        return presenter;
    }
}
