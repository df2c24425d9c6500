/*
 * Holds nine non-null view references from a dialog layout and an ImageViewModel field, with no
 * binding logic of its own. Implementing setViewModel is left to a subclass.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.image.ImageViewModel;

public abstract class SettingsDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout toggleRowOne;

    @NonNull
    public final ConstraintLayout toggleRowTwo;

    @NonNull
    public final ConstraintLayout toggleRowThree;

    @NonNull
    public final ConstraintLayout rowFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ConstraintLayout rowFive;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    /**
     * Not assigned here, so it stays null until a subclass sets it.
     */
    protected ImageViewModel mViewModel;

    protected SettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout toggleRowOne, ConstraintLayout toggleRowTwo, ConstraintLayout toggleRowThree
            , ConstraintLayout rowFour, ImageView iconOne, ConstraintLayout rowFive
            , ImageView iconTwo, ImageView iconThree, ImageView iconFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleRowOne = toggleRowOne;
        this.toggleRowTwo = toggleRowTwo;
        this.toggleRowThree = toggleRowThree;
        this.rowFour = rowFour;
        this.iconOne = iconOne;
        this.rowFive = rowFive;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }

    public abstract void setViewModel(@Nullable ImageViewModel viewModel);
}
