/*
 * Holds typed references to the views of a confirmation dialog layout, plus a view model slot that
 * subclasses fill. The constructor hands the binding component, root view and observed-field count
 * to ViewDataBinding, then stores each view in a final field, so every reference is set before any
 * binding pass. Concrete subclasses must implement setViewModel to store the model and schedule a
 * rebind.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.confirmdialog.ConfirmDialogViewModel;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model; nothing in this class assigns it.
     */
    protected ConfirmDialogViewModel viewModel;

    public final Button confirmButton;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout containerLayout;
    public final ImageView iconView;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final TextView titleView;
    public final View dividerView;

    protected ConfirmDialogBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button confirmButton, ConstraintLayout titleLayout,
            ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout containerLayout,
            ImageView iconView, ImageView closeIcon, ImageView backIcon, TextView titleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleLayout = titleLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(ConfirmDialogViewModel viewModel);
}
