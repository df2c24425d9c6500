/*
 * Declares an abstract binding base that exposes twelve final view references and a protected
 * InviteViewModel slot to its subclasses. A subclass passes the views it has resolved to the
 * constructor and implements setViewModel to take a new model.
 */
package com.velnezo.dialog.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.velnezo.dialog.invite.InviteViewModel;

/**
 * Base class for inflated bindings.
 */
public abstract class BaseDialogBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Nothing in this class assigns this field, so it stays null until a subclass stores a model in
   * it.
   */
  protected InviteViewModel mViewModel;

  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout recyclerView;
  public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout tabContainer;
  public final android.widget.ImageView imgFirst;
  public final android.widget.ImageView imgSecond;
  public final android.widget.ImageView imgThird;
  public final android.widget.ImageView imgFourth;
  public final android.widget.LinearLayout layoutList;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView contentText;
  /**
   * The first three arguments go straight to ViewDataBinding, and the count sets how many
   * observable fields a subclass may register. Each view is then stored once in a final field, so
   * the references are fixed for the binding's lifetime.
   */
  protected BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout headerContainer,
      androidx.constraintlayout.widget.ConstraintLayout tabContainer,
      android.widget.ImageView imgFirst, android.widget.ImageView imgSecond,
      android.widget.ImageView imgThird, android.widget.ImageView imgFourth,
      android.widget.LinearLayout layoutList, android.widget.TextView titleText,
      android.widget.TextView subtitleText, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.headerContainer = headerContainer;
    this.tabContainer = tabContainer;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.imgFourth = imgFourth;
    this.layoutList = layoutList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
  }
  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

}
