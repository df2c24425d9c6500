/*
 * Declares the abstract view holder for a purchasable asset item. It holds final references to
 * three constraint containers, two image views, a TextView, two FontTextViews and a divider, plus
 * three nullable inputs: a BuyAsset, a selected flag and a count. Each input is written only
 * through its own abstract setter, and the concrete binding decides which views respond to it.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.BuyAsset;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;

public abstract class BuyAssetItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLeft;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRight;
    @androidx.annotation.NonNull
    public final ImageView imageIcon;
    @androidx.annotation.NonNull
    public final TextView textLabel;
    @androidx.annotation.NonNull
    public final ImageView imageAction;
    @androidx.annotation.NonNull
    public final FontTextView textPrimary;
    @androidx.annotation.NonNull
    public final FontTextView textSecondary;
    @androidx.annotation.NonNull
    public final View dividerView;
    /**
     * Nullable like the other two inputs; each one stays null until its setter runs.
     */
    @androidx.annotation.Nullable
    protected BuyAsset asset;
    @androidx.annotation.Nullable
    protected Boolean selected;
    @androidx.annotation.Nullable
    protected Integer count;


    /**
     * Stores the nine views as given, without checks. The int called index reaches ViewDataBinding
     * as its number of observed field slots.
     */
    protected BuyAssetItemBinding(Object _bindingComponent, View view, int index, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout layoutLeft, androidx.constraintlayout.widget.ConstraintLayout layoutRight, ImageView imageIcon, TextView textLabel, ImageView imageAction, FontTextView textPrimary, FontTextView textSecondary, View dividerView) {
        super(_bindingComponent, view, index);
        this.layoutRoot = layoutRoot;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
        this.imageAction = imageAction;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.dividerView = dividerView;
    }



    /**
     * The three setters are independent, so a caller can change one input, such as the count,
     * without resending the others; each accepts null.
     */
    public abstract void setAsset(@androidx.annotation.Nullable BuyAsset asset);
    public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);
    public abstract void setCount(@androidx.annotation.Nullable Integer count);

}
