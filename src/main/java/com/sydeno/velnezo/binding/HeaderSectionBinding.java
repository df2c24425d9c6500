/*
 * Holds typed references to the views of a header layout: six constraint layouts, four icons, a
 * MyTextView title, a spacer and a divider. Callers can reach these views through the fields
 * rather than looking them up by id. A concrete subclass passes every view in through the
 * constructor and implements setViewModel to accept a RecordFinishViewModel, which may be null.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.RecordFinishViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;

public abstract class HeaderSectionBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final ConstraintLayout fifthLayout;
    @NonNull
    public final ConstraintLayout sixthLayout;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final Space spacer;
    @NonNull
    public final View divider;

    /**
     * Holds the RecordFinishViewModel and defaults to null, since nothing here assigns it. Being
     * protected, it is reachable from subclasses and this package but not from other callers.
     */
    @Nullable
    protected RecordFinishViewModel mViewModel;

    protected HeaderSectionBinding(
            Object component, View root, int fields, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
            ConstraintLayout fourthLayout, ConstraintLayout fifthLayout,
            ConstraintLayout sixthLayout, ImageView firstIcon, ImageView secondIcon,
            ImageView thirdIcon, MyTextView titleText, ImageView fourthIcon,
            Space spacer, View divider) {
        // Runs first, as Java requires. It hands ViewDataBinding the component, the root view and
        // the count of observable fields it must track for this binding.
        super(component, root, fields);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.fourthIcon = fourthIcon;
        this.spacer = spacer;
        this.divider = divider;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and when the views are
     * refreshed. A null argument is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable RecordFinishViewModel viewModel);
}
