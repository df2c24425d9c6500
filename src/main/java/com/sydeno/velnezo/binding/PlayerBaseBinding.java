/*
 * Holds the three views of a player layout, a root layout, an avatar image and a status text,
 * together with a bindable GameDetailsViewModel that a subclass sets through setViewModel.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.GameDetailsViewModel;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it; getViewModel returns it as is, null until a
     * model is set.
     */
    @Bindable
    protected GameDetailsViewModel viewModel;

    protected PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView avatarPlaceholder
        , android.widget.TextView statusText

        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarPlaceholder = avatarPlaceholder;
        this.statusText = statusText;

    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView avatarPlaceholder;
    @NonNull
    public final android.widget.TextView statusText;
    public abstract void setViewModel(@Nullable GameDetailsViewModel ViewModel);

    public GameDetailsViewModel getViewModel() {
        return viewModel;
    }
}
