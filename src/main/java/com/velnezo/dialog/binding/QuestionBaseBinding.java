/*
 * Declares the abstract base for the quiz question dialog binding. It holds public final
 * references to each view that the layout exposes, the binding of the included category row, and a
 * protected view-model field. A subclass finds the views, passes them to the constructor in this
 * fixed order, and implements setViewModel to store the model and schedule a rebind. The base only
 * keeps references. All reading of the view model and all updating of views happens in the
 * subclass, which also decides which views get click handlers.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velnezo.customview.binding.CategoryBinding;
import com.velnezo.dialog.quizquestion.QuizQuestionViewModel;

public abstract class QuestionBaseBinding extends ViewDataBinding {

    /**
     * The subclass's setViewModel writes this field, and each bind pass and click handler reads
     * it. It stays null until a model is set.
     */
    protected QuizQuestionViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final LinearLayout linearThree;
    public final LinearLayout linearFour;
    public final FrameLayout imgPercentHelp1;
    public final FrameLayout imgPercentHelp2;
    public final FrameLayout imgPercentHelp3;
    public final FrameLayout imgPercentHelp4;
    public final View holder1;
    public final LinearLayout linearFive;
    public final RoundedImageView avatarImage;

    /**
     * Holds the binding of an included layout rather than a plain view, so it keeps its own dirty
     * state and has its own bind pass.
     */
    public final CategoryBinding categorySpinner;

    public final ProgressBar timerProgress;
    public final LinearLayout optionsHolderOne;
    public final ConstraintLayout questionContainer;
    public final TextView text1;
    public final LinearLayout timerText;
    public final ConstraintLayout topHolder;
    public final LinearLayout optionsHolderTwo;
    public final TextView linearSix;
    public final TextView linearSeven;
    public final TextView answerText1Shoot;
    public final TextView answerText2Shoot;
    public final TextView answerText5;

    /**
     * The parameters must arrive in exactly this order, because the subclass passes them by
     * position from its slot array. localFieldCount is the number of observable sources the
     * subclass tracks, and the dialog binding passes five.
     */
    protected QuestionBaseBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout, FrameLayout frameOne,
        FrameLayout frameTwo, FrameLayout frameThree,
        FrameLayout frameFour, LinearLayout linearOne,
        LinearLayout linearTwo, LinearLayout linearThree,
        LinearLayout linearFour, FrameLayout imgPercentHelp1,
        FrameLayout imgPercentHelp2, FrameLayout imgPercentHelp3,
        FrameLayout imgPercentHelp4, View holder1,
        LinearLayout linearFive, RoundedImageView avatarImage,
        CategoryBinding categorySpinner, ProgressBar timerProgress,
        LinearLayout optionsHolderOne, ConstraintLayout questionContainer,
        TextView text1, LinearLayout timerText,
        ConstraintLayout topHolder, LinearLayout optionsHolderTwo,
        TextView linearSix, TextView linearSeven,
        TextView answerText1Shoot, TextView answerText2Shoot, TextView answerText5) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.imgPercentHelp1 = imgPercentHelp1;
        this.imgPercentHelp2 = imgPercentHelp2;
        this.imgPercentHelp3 = imgPercentHelp3;
        this.imgPercentHelp4 = imgPercentHelp4;
        this.holder1 = holder1;
        this.linearFive = linearFive;
        this.avatarImage = avatarImage;

        this.categorySpinner = categorySpinner;
        // Registers the included binding as contained by this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.categorySpinner);

        this.timerProgress = timerProgress;
        this.optionsHolderOne = optionsHolderOne;
        this.questionContainer = questionContainer;
        this.text1 = text1;
        this.timerText = timerText;
        this.topHolder = topHolder;
        this.optionsHolderTwo = optionsHolderTwo;
        this.linearSix = linearSix;
        this.linearSeven = linearSeven;
        this.answerText1Shoot = answerText1Shoot;
        this.answerText2Shoot = answerText2Shoot;
        this.answerText5 = answerText5;
    }

    /**
     * Implementations store the model and request a rebind. The dialog binding accepts null, and
     * its bind pass then reads every value as unset: booleans false, position 0 and category null.
     */
    public abstract void setViewModel(QuizQuestionViewModel viewModel);
}
