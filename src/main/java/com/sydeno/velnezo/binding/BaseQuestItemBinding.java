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
    public final android.widget.TextView view4;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout view0;
    public final android.widget.ImageView view6;
    public final androidx.constraintlayout.widget.ConstraintLayout view8;
    public final androidx.constraintlayout.widget.ConstraintLayout rewardParent;
    public final android.widget.ImageView spinnerImg;
    public final android.widget.TextView view5;
    public final android.widget.LinearLayout text5;
    public final android.widget.TextView view9;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView view10;
    public final android.widget.TextView view11;
    protected QuestAdapter.QuestItemState item;

    protected BaseQuestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout cns01,
            androidx.constraintlayout.widget.ConstraintLayout cns011,
            android.widget.ImageView coinImg,
            android.widget.TextView view4,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            android.widget.ImageView view6,
            androidx.constraintlayout.widget.ConstraintLayout view8,
            androidx.constraintlayout.widget.ConstraintLayout rewardParent,
            android.widget.ImageView spinnerImg,
            android.widget.TextView view5,
            android.widget.LinearLayout text5,
            android.widget.TextView view9,
            com.sydeno.velnezo.zebelkhanhelpers.MyTextView view10,
            android.widget.TextView view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cns01 = cns01;
        this.cns011 = cns011;
        this.coinImg = coinImg;
        this.view4 = view4;
        this.container = container;
        this.view0 = view0;
        this.view6 = view6;
        this.view8 = view8;
        this.rewardParent = rewardParent;
        this.spinnerImg = spinnerImg;
        this.view5 = view5;
        this.text5 = text5;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
    }

    public abstract void setItem(QuestAdapter.QuestItemState item);

    public QuestAdapter.QuestItemState getItem() {
        return item;
    }
}
