/*
 * Declares the data-binding base for an asset view layout. It holds final references to its back,
 * coin, avatar, badge and arrow images, top and bottom containers, title, price and count text
 * views and a divider. It also holds a nullable AssetPresenter, which subclasses set through
 * setPresenter.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.dialog.avatar.AssetPresenter;

public abstract class AssetViewBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout cnsTop;
    @NonNull
    public final ConstraintLayout cnsBottom;
    @NonNull
    public final ImageView imgCoin;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgBadge;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final FontTextView tvCount;
    @NonNull
    public final View viewDivider;
    /**
     * Null until a presenter is set; protected so subclasses can read it.
     */
    @Nullable
    protected AssetPresenter presenter;

    /**
     * Hands the component, root and observable-field count to ViewDataBinding, then stores each
     * view argument unchanged in its field.
     */
    protected AssetViewBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imgBack, ConstraintLayout cnsTop, ConstraintLayout cnsBottom, ImageView imgCoin, ImageView imgAvatar, ImageView imgBadge, TextView tvTitle, FontTextView tvPrice, ImageView imgArrow, FontTextView tvCount, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.cnsTop = cnsTop;
        this.cnsBottom = cnsBottom;
        this.imgCoin = imgCoin;
        this.imgAvatar = imgAvatar;
        this.imgBadge = imgBadge;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.imgArrow = imgArrow;
        this.tvCount = tvCount;
        this.viewDivider = viewDivider;
    }

    public abstract void setPresenter(@Nullable AssetPresenter viewModel);
}
