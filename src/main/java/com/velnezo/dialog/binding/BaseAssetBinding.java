/*
 * Declares the abstract view holder for an asset row layout. It keeps final references to three
 * constraint containers, four image views, two FontTextViews, a TextView and a divider, plus a
 * nullable ItemPresenter slot that callers can only write through the abstract setViewModel. A
 * concrete subclass locates the views, passes them to the constructor and implements that setter.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.dialog.save.ItemPresenter;

public abstract class BaseAssetBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLeft;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRight;
    @androidx.annotation.NonNull
    public final ImageView imageOne;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutExtra;
    @androidx.annotation.NonNull
    public final ImageView imageTwo;
    @androidx.annotation.NonNull
    public final ImageView imageThree;
    @androidx.annotation.NonNull
    public final FontTextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ImageView imageFour;
    @androidx.annotation.NonNull
    public final FontTextView valueText;
    @androidx.annotation.NonNull
    public final View dividerView;
    /**
     * Stays null until a subclass assigns it; nothing in this class reads it, so any code that
     * binds from it has to allow for null.
     */
    @androidx.annotation.Nullable
    protected ItemPresenter viewModel;


    /**
     * Stores each view exactly as given, without checking it. The int named index is forwarded to
     * the ViewDataBinding constructor, which takes it as the number of observed field slots the
     * binding will register.
     */
    protected BaseAssetBinding(Object _bindingComponent, View view, int index, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout layoutLeft, androidx.constraintlayout.widget.ConstraintLayout layoutRight, ImageView imageOne, androidx.constraintlayout.widget.ConstraintLayout layoutExtra, ImageView imageTwo, ImageView imageThree, FontTextView titleText, TextView subtitleText, ImageView imageFour, FontTextView valueText, View dividerView) {
        super(_bindingComponent, view, index);
        this.layoutRoot = layoutRoot;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.imageOne = imageOne;
        this.layoutExtra = layoutExtra;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageFour = imageFour;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }



    /**
     * Abstract, so each concrete binding decides how the presenter is stored and which views
     * refresh afterwards; the annotation lets callers pass null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ItemPresenter viewModel);

}
