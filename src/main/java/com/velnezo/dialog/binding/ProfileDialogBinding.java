/*
 * Holds seven non-null view references from a dialog layout and a QuizCountViewModel field, with
 * no binding logic of its own. Implementing setViewModel is left to a subclass.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.quizcount.QuizCountViewModel;

public abstract class ProfileDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    protected QuizCountViewModel mViewModel;

    protected ProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout headerContainer, ConstraintLayout contentContainer
            , ImageView backgroundImage, ImageView avatarImage
            , ConstraintLayout actionContainer, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable QuizCountViewModel viewModel);
}
