package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.UserViewModel;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final ConstraintLayout editLayout;
  @NonNull
  public final ConstraintLayout infoLayout;
  @NonNull
  public final ImageView avatarBackImage;
  @NonNull
  public final TextView usernameText;
  @NonNull
  public final ConstraintLayout editButton;
  // variables
  @Nullable
  protected UserViewModel viewModel;

  protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout editLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView avatarBackImage,
      @NonNull TextView usernameText, @NonNull ConstraintLayout editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.editLayout = editLayout;
    this.infoLayout = infoLayout;
    this.avatarBackImage = avatarBackImage;
    this.usernameText = usernameText;
    this.editButton = editButton;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);
}
