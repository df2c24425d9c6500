/*
 * Declares the view fields and the view model slot for a phone number entry screen. A concrete
 * subclass fills them by passing each view to the constructor, and completes the binding by
 * implementing setViewModel. The root, header and content layouts, the title and error texts, the
 * edit field, a divider and four images are exposed as final public fields, so callers reach them
 * without lookups.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel;

public abstract class EnterPhoneBinding extends ViewDataBinding {

    /**
     * Marked bindable so a subclass's setter can notify listeners; it stays null until a model is
     * set, and getViewModel returns it as is.
     */
    @Bindable
    protected EnterPhoneViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name.
     */
    protected EnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView closeButton
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.ImageView clearIcon
        , android.widget.ImageView flagIcon
        , android.widget.ImageView sendIcon
        , android.widget.ImageView logoIcon
        , android.widget.EditText phoneEditText
        , android.widget.TextView errorText
        , android.view.View dividerView

        ) {
        // The local field count tells the base class how many observable values the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.clearIcon = clearIcon;
        this.flagIcon = flagIcon;
        this.sendIcon = sendIcon;
        this.logoIcon = logoIcon;
        this.phoneEditText = phoneEditText;
        this.errorText = errorText;
        this.dividerView = dividerView;

    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.ImageView flagIcon;
    @NonNull
    public final android.widget.ImageView sendIcon;
    @NonNull
    public final android.widget.ImageView logoIcon;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Left abstract; the subclass decides how the model's values reach these views.
     */
    public abstract void setViewModel(@Nullable com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel ViewModel);

    @Nullable
    public com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel getViewModel() {
        return mViewModel;
    }
}
