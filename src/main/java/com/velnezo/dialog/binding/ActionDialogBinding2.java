/*
 * Declares the abstract data-binding base for an action dialog. It keeps final, non-null
 * references to the title, action text, two icons, divider, action list and three nested
 * containers. It also holds a protected BackgroundViewModel slot that a concrete subclass fills
 * through setViewModel.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.background.BackgroundViewModel;

public abstract class ActionDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnsContainer;
  @NonNull
  public final ConstraintLayout cnsFooter;
  @NonNull
  public final ConstraintLayout cnsRoot;
  @NonNull
  public final ImageView imgIconFirst;
  @NonNull
  public final ImageView imgIconSecond;
  @NonNull
  public final LinearLayout layoutActions;
  @NonNull
  public final TextView textAction;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final View dividerView;

  /**
   * Starts out null and stays that way until a subclass's setViewModel assigns it. Nothing in this
   * class reads it.
   */
  protected BackgroundViewModel viewModel;

  /**
   * The binding component, root and observed-field count go to ViewDataBinding; the views are then
   * stored one by one. The view parameters come in a different order from the field declarations,
   * so a subclass must cast its bindings slots to match this parameter list exactly.
   */
  protected ActionDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, ConstraintLayout cnsRoot,
      ConstraintLayout cnsContainer, ImageView imgIconFirst, ImageView imgIconSecond,
      LinearLayout layoutActions, ConstraintLayout cnsFooter, TextView textAction,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.cnsRoot = cnsRoot;
    this.cnsContainer = cnsContainer;
    this.imgIconFirst = imgIconFirst;
    this.imgIconSecond = imgIconSecond;
    this.layoutActions = layoutActions;
    this.cnsFooter = cnsFooter;
    this.textAction = textAction;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(BackgroundViewModel viewModel);

}
