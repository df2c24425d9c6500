package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sydeno.velnezo.adapters.QuestAdapter;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.Quest;
import com.velnezo.dialog.binding.BindingAdaptersKt;

// Abstract base of QuestItemBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class BaseQuestItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout cns01;
    public final androidx.constraintlayout.widget.ConstraintLayout cns011;
    public final android.widget.ImageView coinImg;
    public final android.widget.TextView leftText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout claimLayout;
    public final android.widget.ImageView subtitleIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout bgLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rewardParent;
    public final android.widget.ImageView spinnerImg;
    public final android.widget.TextView rightText;
    public final android.widget.LinearLayout text5;
    public final android.widget.TextView subtitleView;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView pointView;
    public final android.widget.TextView pointTotalView;
    protected QuestAdapter.QuestItemState item;

    protected BaseQuestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout cns01,
            androidx.constraintlayout.widget.ConstraintLayout cns011,
            android.widget.ImageView coinImg,
            android.widget.TextView leftText,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.ConstraintLayout claimLayout,
            android.widget.ImageView subtitleIcon,
            androidx.constraintlayout.widget.ConstraintLayout bgLayout,
            androidx.constraintlayout.widget.ConstraintLayout rewardParent,
            android.widget.ImageView spinnerImg,
            android.widget.TextView rightText,
            android.widget.LinearLayout text5,
            android.widget.TextView subtitleView,
            com.sydeno.velnezo.zebelkhanhelpers.MyTextView pointView,
            android.widget.TextView pointTotalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cns01 = cns01;
        this.cns011 = cns011;
        this.coinImg = coinImg;
        this.leftText = leftText;
        this.container = container;
        this.claimLayout = claimLayout;
        this.subtitleIcon = subtitleIcon;
        this.bgLayout = bgLayout;
        this.rewardParent = rewardParent;
        this.spinnerImg = spinnerImg;
        this.rightText = rightText;
        this.text5 = text5;
        this.subtitleView = subtitleView;
        this.pointView = pointView;
        this.pointTotalView = pointTotalView;
    }

    public abstract void setItem(QuestAdapter.QuestItemState item);

    public QuestAdapter.QuestItemState getItem() {
        return item;
    }
}
