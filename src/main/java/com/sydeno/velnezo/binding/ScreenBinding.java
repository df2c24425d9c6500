/*
 * Holds typed references to every view of an avatar editing screen, including buttons, a text
 * input, many constraint layouts and images, a progress bar and two RecyclerViews. It also holds
 * two nested bindings, NameInputState and BioInputState, for included layouts. The constructor
 * receives the views in a fixed positional order and registers both nested bindings with this one,
 * so the base class treats them as children. A concrete subclass implements setViewModel to accept
 * an AvatarEditViewModel, which may be null.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.databinding.viewmodels.AvatarEditViewModel;

public abstract class ScreenBinding extends ViewDataBinding  {

    @NonNull
    public final Button manButton;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button womanButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout zeroPriceLayout;
    @NonNull
    public final NameInputState manInclude;
    @NonNull
    public final ConstraintLayout extraLayout;
    @NonNull
    public final BioInputState womanInclude;
    @NonNull
    public final EditText usernameInput;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView backNextArrow;
    @NonNull
    public final ImageView backPrevArrow;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final ImageView frontNextArrow;
    @NonNull
    public final ImageView frontPrevArrow;
    @NonNull
    public final ImageView navigationImage;
    @NonNull
    public final ImageView iconNinth;
    @NonNull
    public final ImageView levelImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView avatarList;
    @NonNull
    public final RecyclerView avatarBackList;

    /**
     * Defaults to null until a subclass assigns it. It is reachable only from subclasses and this
     * package.
     */
    @Nullable
    protected AvatarEditViewModel mViewModel;

    /**
     * Arguments are matched by position, and many parameter names differ from the fields they
     * fill. Callers must follow this parameter order rather than match arguments to field names.
     */
    protected ScreenBinding(
            Object component, View root, int fields, Button confirmButton, TextView titleText,
            Button cancelButton, Button actionButton, ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
            ConstraintLayout contentLayout, ConstraintLayout detailLayout,
            ConstraintLayout infoLayout, ConstraintLayout statusLayout,
            NameInputState headerBinding, ConstraintLayout extraLayout,
            BioInputState contentBinding, EditText inputField,
            ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
            ImageView iconFourth, TextView labelText, ImageView labelIcon,
            ConstraintLayout bottomLayout, ImageView iconFifth, ImageView iconSixth,
            ImageView iconSeventh, ImageView iconEighth, ImageView iconNinth,
            ImageView iconTenth, ProgressBar progressBar,
            RecyclerView questionList, RecyclerView answerList) {
        // Must run before any field is set. The fields value is the number of observable fields
        // the base class tracks.
        super(component, root, fields);
        // The four leading buttons and text map as follows: confirmButton goes to manButton,
        // titleText to saveText, cancelButton to saveButton and actionButton to womanButton.
        this.manButton = confirmButton;
        this.saveText = titleText;
        this.saveButton = cancelButton;
        this.womanButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        // These two assignments cross over: the parameter footerLayout fills contentLayout, and
        // the parameter contentLayout fills panelLayout. The field footerLayout is filled later
        // from bottomLayout.
        this.contentLayout = footerLayout;
        this.panelLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.infoLayout = infoLayout;
        // The parameter statusLayout fills zeroPriceLayout.
        this.zeroPriceLayout = statusLayout;
        this.manInclude = headerBinding;
        // Makes the included binding a child of this one, so the base class can drive it together
        // with this binding, for example when pending bindings execute. The second include below
        // is registered the same way.
        setContainedBinding(headerBinding);
        this.extraLayout = extraLayout;
        this.womanInclude = contentBinding;
        setContainedBinding(contentBinding);
        this.usernameInput = inputField;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        // iconThird and iconFourth become the back arrows, and iconSixth and iconSeventh become
        // the front arrows. iconFifth and iconNinth keep their own names.
        this.backNextArrow = iconThird;
        this.backPrevArrow = iconFourth;
        this.helpText = labelText;
        this.labelIcon = labelIcon;
        this.footerLayout = bottomLayout;
        this.iconFifth = iconFifth;
        this.frontNextArrow = iconSixth;
        this.frontPrevArrow = iconSeventh;
        // iconEighth fills navigationImage, and iconTenth fills levelImage.
        this.navigationImage = iconEighth;
        this.iconNinth = iconNinth;
        this.levelImage = iconTenth;
        this.progressBar = progressBar;
        // questionList fills avatarList and answerList fills avatarBackList, so swapping these
        // last two arguments swaps the lists.
        this.avatarList = questionList;
        this.avatarBackList = answerList;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is kept and when the views update.
     * Null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable AvatarEditViewModel viewModel);
}
