package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.databinding.viewmodels.AvatarEditViewModel;
import com.sydeno.velnezo.models.Avatar;
import com.velnezo.customview.binding.adapter.ViewBindings;
import java.util.List;

// Abstract base of AvatarPanelBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class NameInputState extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage4;
    public final ImageView avatarImage7;
    public final ImageView avatarImage2;
    public final ImageView avatarImage0;
    public final ImageView avatarImage8;
    public final ImageView avatarImage9;
    public final ImageView avatarImage6;
    public final ImageView avatarImage3;
    public final ImageView avatarImage5;
    public final ImageView avatarImage1;
    public final View topLabelMiddle;
    public final View bottomLabelStart;
    public final View bottomLabelEnd;
    public final View topLabelStart;
    public final View topLabelEnd;
    public final View avatar7;
    public final View bottomLabelMiddle;
    public final View avatar1;
    public final View avatar2;
    public final View avatar3;
    public final View topEndBorder;
    public final View topStartBorder;
    public final View avatar6;
    protected AvatarEditViewModel viewModel;

    protected NameInputState(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            ImageView avatarImage4,
            ImageView avatarImage7,
            ImageView avatarImage2,
            ImageView avatarImage0,
            ImageView avatarImage8,
            ImageView avatarImage9,
            ImageView avatarImage6,
            ImageView avatarImage3,
            ImageView avatarImage5,
            ImageView avatarImage1,
            View topLabelMiddle,
            View bottomLabelStart,
            View bottomLabelEnd,
            View topLabelStart,
            View topLabelEnd,
            View avatar7,
            View bottomLabelMiddle,
            View avatar1,
            View avatar2,
            View avatar3,
            View topEndBorder,
            View topStartBorder,
            View avatar6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage4 = avatarImage4;
        this.avatarImage7 = avatarImage7;
        this.avatarImage2 = avatarImage2;
        this.avatarImage0 = avatarImage0;
        this.avatarImage8 = avatarImage8;
        this.avatarImage9 = avatarImage9;
        this.avatarImage6 = avatarImage6;
        this.avatarImage3 = avatarImage3;
        this.avatarImage5 = avatarImage5;
        this.avatarImage1 = avatarImage1;
        this.topLabelMiddle = topLabelMiddle;
        this.bottomLabelStart = bottomLabelStart;
        this.bottomLabelEnd = bottomLabelEnd;
        this.topLabelStart = topLabelStart;
        this.topLabelEnd = topLabelEnd;
        this.avatar7 = avatar7;
        this.bottomLabelMiddle = bottomLabelMiddle;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.topEndBorder = topEndBorder;
        this.topStartBorder = topStartBorder;
        this.avatar6 = avatar6;
    }

    public abstract void setViewModel(AvatarEditViewModel viewModel);

    public AvatarEditViewModel getViewModel() {
        return viewModel;
    }
}
