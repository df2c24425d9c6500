/*
 * Holds sixteen non-null view references from a dialog layout plus a PurchaseViewModel field, with
 * no binding logic of its own. A subclass finds the views, passes them to the constructor in the
 * declared order, and must implement setViewModel.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;
import com.velnezo.dialog.buylife.PurchaseViewModel;

public abstract class NotificationDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ConstraintLayout toggleContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    /**
     * The only Switch among the fields; the rest are containers, rows, images, text views and a
     * plain View.
     */
    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final MyTextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final View dividerView;

    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    protected PurchaseViewModel mViewModel;

    protected NotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootContainer, ConstraintLayout toggleContainer, ConstraintLayout contentContainer
            , ConstraintLayout headerContainer, ConstraintLayout footerContainer, ImageView iconImage, LinearLayout rowOne
            , LinearLayout rowTwo, LinearLayout rowThree, Switch toggleSwitch, MyTextView titleText, MyTextView subtitleText, MyTextView valueText
            , TextView labelText, TextView captionText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.toggleContainer = toggleContainer;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.iconImage = iconImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);
}
