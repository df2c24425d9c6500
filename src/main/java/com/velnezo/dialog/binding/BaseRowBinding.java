/*
 * Declares the abstract view holder for a row layout with a frame, two constraint containers, two
 * images and two text views, plus a nullable UserViewModel slot named presenter. No setter for
 * that slot is declared here, so only a subclass can fill it.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.user.UserViewModel;

public abstract class BaseRowBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout layoutFrame;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLeft;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRight;
    @androidx.annotation.NonNull
    public final ImageView imageOne;
    @androidx.annotation.NonNull
    public final ImageView imageTwo;
    @androidx.annotation.NonNull
    public final TextView textOne;
    @androidx.annotation.NonNull
    public final TextView textTwo;
    @androidx.annotation.Nullable
    protected UserViewModel presenter;


    /**
     * Assigns the seven views in the order given. The int called index goes to the ViewDataBinding
     * constructor as its count of observed field slots.
     */
    protected BaseRowBinding(Object _bindingComponent, View view, int index, FrameLayout layoutFrame, androidx.constraintlayout.widget.ConstraintLayout layoutLeft, androidx.constraintlayout.widget.ConstraintLayout layoutRight, ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo) {
        super(_bindingComponent, view, index);
        this.layoutFrame = layoutFrame;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

}
