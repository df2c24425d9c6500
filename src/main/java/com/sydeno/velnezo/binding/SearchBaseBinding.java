/*
 * Exposes the views of a user search layout, among them a search field, a progress bar, a
 * RecyclerView and a frame container, together with a bindable UserSearchViewModel that a subclass
 * sets through setViewModel. Each view is passed once to the constructor and kept in a final
 * public field of the same name.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel;

public abstract class SearchBaseBinding extends ViewDataBinding {

    /**
     * No getter is declared for this model here, so outside this package only subclasses can read
     * it.
     */
    @Bindable
    protected UserSearchViewModel viewModel;

    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstButton
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.FrameLayout frameContainer
        , android.widget.ProgressBar loadingLayout
        , android.widget.EditText searchInput
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View dividerView

        ) {
        // The count passed up sets how many observable values the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.searchLayout = searchLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.loadingLayout = loadingLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;

    }

    // views
    @NonNull
    public final android.widget.TextView firstButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.ProgressBar loadingLayout;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Left abstract; the subclass decides how the model's values reach these views.
     */
    public abstract void setViewModel(@Nullable UserSearchViewModel ViewModel);
}
