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
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final NameInputState headerBinding;
    @NonNull
    public final ConstraintLayout extraLayout;
    @NonNull
    public final BioInputState contentBinding;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final ImageView iconSixth;
    @NonNull
    public final ImageView iconSeventh;
    @NonNull
    public final ImageView iconEighth;
    @NonNull
    public final ImageView iconNinth;
    @NonNull
    public final ImageView iconTenth;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView questionList;
    @NonNull
    public final RecyclerView answerList;

    @Nullable
    protected AvatarEditViewModel mViewModel;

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
        super(component, root, fields);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.infoLayout = infoLayout;
        this.statusLayout = statusLayout;
        this.headerBinding = headerBinding;
        setContainedBinding(headerBinding);
        this.extraLayout = extraLayout;
        this.contentBinding = contentBinding;
        setContainedBinding(contentBinding);
        this.inputField = inputField;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.labelText = labelText;
        this.labelIcon = labelIcon;
        this.bottomLayout = bottomLayout;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.iconNinth = iconNinth;
        this.iconTenth = iconTenth;
        this.progressBar = progressBar;
        this.questionList = questionList;
        this.answerList = answerList;
    }

    public abstract void setViewModel(@Nullable AvatarEditViewModel viewModel);
}
