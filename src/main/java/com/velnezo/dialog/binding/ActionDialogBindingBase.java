/*
 * Declares the data-binding base for an action dialog layout. It keeps final references to the
 * layout's frame, constraint containers, back and icon images, confirm button, button and footer
 * rows and four text views, plus a nullable presenter. A subclass passes in the views through the
 * constructor and defines setPresenter. The views are fixed for the binding's lifetime, while the
 * presenter can change.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;
import com.velnezo.dialog.questionfactory.QuestionFactoryViewModel;

public abstract class ActionDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout cnsMain;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout cnsHeader;
    @NonNull
    public final ConstraintLayout cnsBody;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final MyTextView tvTitle;
    @NonNull
    public final MyTextView tvSubtitle;
    @NonNull
    public final MyTextView tvDescription;
    @NonNull
    public final ConstraintLayout cnsFooter;
    @NonNull
    public final MyTextView tvAction;
    @NonNull
    public final ConstraintLayout cnsRoot;
    /**
     * Holds the current view model; it is null until one is set, so any code reading it must
     * handle null.
     */
    @Nullable
    protected QuestionFactoryViewModel presenter;

    protected ActionDialogBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, ConstraintLayout cnsMain, ImageView imgBack, ConstraintLayout cnsHeader, ConstraintLayout cnsBody, Button btnConfirm, ImageView imgIcon, LinearLayout llButtons, LinearLayout llFooter, MyTextView tvTitle, MyTextView tvSubtitle, MyTextView tvDescription, ConstraintLayout cnsFooter, MyTextView tvAction, ConstraintLayout cnsRoot) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.cnsMain = cnsMain;
        this.imgBack = imgBack;
        this.cnsHeader = cnsHeader;
        this.cnsBody = cnsBody;
        this.btnConfirm = btnConfirm;
        this.imgIcon = imgIcon;
        this.llButtons = llButtons;
        this.llFooter = llFooter;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.cnsFooter = cnsFooter;
        this.tvAction = tvAction;
        this.cnsRoot = cnsRoot;
    }

    public abstract void setPresenter(@Nullable QuestionFactoryViewModel viewModel);
}
