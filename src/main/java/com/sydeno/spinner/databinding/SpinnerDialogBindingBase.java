package com.sydeno.spinner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.spinner.SpinnerViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;

import rubikstudio.library.LuckyWheelView;

// The generated base of spinner_dialog: its views with ids, and the view model it binds
public abstract class SpinnerDialogBindingBase extends ViewDataBinding {
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout messageLayout;
    public final ConstraintLayout cns02;
    public final ConstraintLayout cnsMain;
    public final ConstraintLayout rootLayout;
    public final ImageView img01;
    public final LuckyWheelView luckyWheel;
    public final FontTextView messageText;
    public final View v01;
    protected SpinnerViewModel viewModel;

    protected SpinnerDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout actionLayout, ConstraintLayout messageLayout, ConstraintLayout cns02,
            ConstraintLayout cnsMain, ConstraintLayout rootLayout, ImageView img01,
            LuckyWheelView luckyWheel, FontTextView messageText, View v01) {
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.messageLayout = messageLayout;
        this.cns02 = cns02;
        this.cnsMain = cnsMain;
        this.rootLayout = rootLayout;
        this.img01 = img01;
        this.luckyWheel = luckyWheel;
        this.messageText = messageText;
        this.v01 = v01;
    }

    public abstract void setViewModel(SpinnerViewModel viewModel);
}
