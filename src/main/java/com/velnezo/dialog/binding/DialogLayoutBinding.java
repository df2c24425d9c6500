/*
 * Abstract data-binding base for a larger dialog layout that exposes its frames, five rows, avatar
 * image, progress bar, text views and two constraint layouts as public final fields. The
 * constructor stores each view once and registers the nested statusView binding with this one. A
 * protected quiz view model field is kept for subclasses.
 */
package com.velnezo.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout topFrame;
    public final android.widget.FrameLayout midFrame;
    public final android.widget.FrameLayout bottomFrame;
    public final android.widget.FrameLayout sideFrame;
    public final android.widget.LinearLayout rowOne;
    public final android.widget.LinearLayout rowTwo;
    public final android.widget.LinearLayout rowThree;
    public final android.widget.LinearLayout rowFour;
    public final android.widget.LinearLayout rowFive;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final com.velnezo.customview.binding.CategoryBinding statusView;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descText;
    /**
     * Protected, so subclasses and classes in this package can read or assign it directly.
     */
    protected com.velnezo.dialog.question.QuizViewModel state;

    /**
     * The parameter order differs from the field order, since mainLayout comes first, so callers
     * must pass views in this signature's order; swapping two views of the same type still
     * compiles.
     */
    protected DialogLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                  androidx.constraintlayout.widget.ConstraintLayout mainLayout,
                                  android.widget.FrameLayout topFrame,
                                  android.widget.FrameLayout midFrame,
                                  android.widget.FrameLayout bottomFrame,
                                  android.widget.FrameLayout sideFrame,
                                  android.widget.LinearLayout rowOne,
                                  android.widget.LinearLayout rowTwo,
                                  android.widget.LinearLayout rowThree,
                                  android.widget.LinearLayout rowFour,
                                  android.widget.LinearLayout rowFive,
                                  com.makeramen.roundedimageview.RoundedImageView avatarImage,
                                  com.velnezo.customview.binding.CategoryBinding statusView,
                                  androidx.constraintlayout.widget.ConstraintLayout footerLayout,
                                  android.widget.ProgressBar progressBar,
                                  android.widget.TextView nameText,
                                  android.widget.TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.topFrame = topFrame;
        this.midFrame = midFrame;
        this.bottomFrame = bottomFrame;
        this.sideFrame = sideFrame;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.avatarImage = avatarImage;
        this.statusView = statusView;
        // setContainedBinding makes statusView a child of this binding, so its rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.statusView);
        this.mainLayout = mainLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.descText = descText;
    }
}
