package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.goodiebag.pinview.Pinview;
import com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel2;
import com.velnezo.customview.scrrollview.SmoothScrollView;

public abstract class PinEntryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Pinview pinView;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ConstraintLayout pinContainer;
  @NonNull
  public final ConstraintLayout keypadLayout;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final ImageView thirdImage;
  @NonNull
  public final ImageView fourthImage;
  @NonNull
  public final SmoothScrollView scrollView;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final View divider;
  // variables
  @Nullable
  protected EnterPhoneViewModel2 viewModel;

  protected PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout rootLayout, @NonNull Pinview pinView,
      @NonNull TextView errorText, @NonNull ImageView backButton,
      @NonNull ConstraintLayout pinContainer, @NonNull ConstraintLayout keypadLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull SmoothScrollView scrollView,
      @NonNull TextView messageText, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pinView = pinView;
    this.errorText = errorText;
    this.backButton = backButton;
    this.pinContainer = pinContainer;
    this.keypadLayout = keypadLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable EnterPhoneViewModel2 viewModel);

  @Nullable
  public EnterPhoneViewModel2 getViewModel() {
    return viewModel;
  }
}
