/*
 * Abstract binding base holding final references to a layout's two containers, progress bar, list,
 * text and two dividers, plus a @Bindable UserAssetsViewModel field. Subclasses supply the views
 * through the constructor and implement the setter.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.databinding.viewmodels.UserAssetsViewModel;

public abstract class UserAssetsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assetsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final android.view.View topDivider;

  @NonNull
  public final android.view.View bottomDivider;

  @Bindable
  protected UserAssetsViewModel userAssetsViewModel;

  /**
   * Each argument is stored in the field of the same name, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected UserAssetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout emptyStateLayout,
      ProgressBar progressBar, RecyclerView assetsList, TextView emptyText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.assetsList = assetsList;
    this.emptyText = emptyText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Takes null as well, so a caller can clear the view model.
   */
  public abstract void setUserAssetsViewModel(@Nullable UserAssetsViewModel userAssetsViewModel);
}
