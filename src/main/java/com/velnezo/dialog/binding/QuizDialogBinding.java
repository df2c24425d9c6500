package com.velnezo.dialog.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.quiz.QuizListViewModel;

// The generated base of quiz_list_dialog (impl QuizListDialogBinding)
public abstract class QuizDialogBinding extends ViewDataBinding {

    public final ConstraintLayout headerContainer;
    public final ConstraintLayout img1;
    @Nullable
    protected QuizListViewModel viewModel;

    protected QuizDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout headerContainer, ConstraintLayout img1) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.img1 = img1;
    }

    public abstract void setViewModel(@Nullable QuizListViewModel viewModel);
}
