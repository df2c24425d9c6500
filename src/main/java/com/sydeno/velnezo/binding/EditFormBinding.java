/*
 * Gives typed access to the views of an input form: four text fields, framed image areas, a masked
 * frame, a category spinner and a notes field. It also holds the AddQuestionViewModel the form
 * binds. A concrete subclass hands every child view to the constructor, which only stores them,
 * and implements setViewModel. Code reads user input through the public EditText and Spinner
 * fields.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.sydeno.velnezo.databinding.viewmodels.AddQuestionViewModel;

abstract public class EditFormBinding extends ViewDataBinding {
    /**
     * No getter is declared for this field, so only subclasses and same-package code can read it.
     * It stays null until a subclass sets it.
     */
    protected AddQuestionViewModel viewModel;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ConstraintLayout thirdContainer;
    public final ConstraintLayout fourthContainer;
    public final ConstraintLayout fifthContainer;
    public final ImageView firstIcon;
    /**
     * Kept as its MaskableFrameLayout type rather than a plain FrameLayout, so callers can use
     * that library view's own API without casting.
     */
    public final MaskableFrameLayout maskedFrame;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ConstraintLayout bottomContainer;
    public final Spinner categorySpinner;
    public final EditText notesInput;
    public final View divider;

    /**
     * Arguments are matched by position, so a subclass must pass them in this order. Swapping two
     * of the same type, such as the five EditTexts or the five ImageViews, compiles but binds the
     * wrong view to a field.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameInput
        , EditText emailInput
        , EditText passwordInput
        , EditText phoneInput
        , FrameLayout firstFrame
        , FrameLayout secondFrame
        , FrameLayout thirdFrame
        , FrameLayout fourthFrame
        , ConstraintLayout firstContainer
        , ConstraintLayout secondContainer
        , ConstraintLayout thirdContainer
        , ConstraintLayout fourthContainer
        , ConstraintLayout fifthContainer
        , ImageView firstIcon
        , MaskableFrameLayout maskedFrame
        , ImageView secondIcon
        , ImageView thirdIcon
        , ImageView fourthIcon
        , ImageView fifthIcon
        , ConstraintLayout bottomContainer
        , Spinner categorySpinner
        , EditText notesInput
        , View divider
    ) {
        // The base class is initialised with the binding component, root and local field count
        // before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.firstIcon = firstIcon;
        this.maskedFrame = maskedFrame;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.bottomContainer = bottomContainer;
        this.categorySpinner = categorySpinner;
        this.notesInput = notesInput;
        this.divider = divider;
    }

    /**
     * Left to the subclass, which decides how the given view model is stored and applied to the
     * form views.
     */
    public abstract void setViewModel(AddQuestionViewModel viewModel);

}
