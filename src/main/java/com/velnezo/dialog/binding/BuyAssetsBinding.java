/*
 * Declares the abstract view holder for the buy-assets dialog layout. It holds constraint
 * containers, a frame, two image views, a ProgressBar, a RecyclerView and a divider, along with a
 * nullable BuyAssetsViewModel that only the abstract setViewModel writes.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.buyassetsdialog.BuyAssetsViewModel;

public abstract class BuyAssetsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLeft;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRight;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;
    @androidx.annotation.NonNull
    public final ImageView imageIcon;
    @androidx.annotation.NonNull
    public final ImageView imageAction;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAssets;
    @androidx.annotation.NonNull
    public final View dividerView;
    /**
     * Stays null until a subclass's setViewModel stores a model, so binding code reading it has to
     * handle null.
     */
    @androidx.annotation.Nullable
    protected BuyAssetsViewModel viewModel;



    /**
     * Assigns ten views as given. The int named index is the count of observed field slots handed
     * to ViewDataBinding, so a subclass that watches LiveData passes the number of slots it
     * registers.
     */
    protected BuyAssetsBinding(Object _bindingComponent, View view, int index, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout layoutLeft, androidx.constraintlayout.widget.ConstraintLayout layoutRight, androidx.constraintlayout.widget.ConstraintLayout layoutContent, FrameLayout frameContainer, ImageView imageIcon, ImageView imageAction, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerAssets, View dividerView) {
        super(_bindingComponent, view, index);
        this.layoutRoot = layoutRoot;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutContent = layoutContent;
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.imageAction = imageAction;
        this.progressBar = progressBar;
        this.recyclerAssets = recyclerAssets;
        this.dividerView = dividerView;
    }



    /**
     * Abstract so the concrete binding can both store the model and mark its own dirty bit; null
     * is accepted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable BuyAssetsViewModel viewModel);

}
