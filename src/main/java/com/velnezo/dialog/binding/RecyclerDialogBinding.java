/*
 * Declares the abstract data-binding base for a list dialog. It keeps non-null references to the
 * containers, RecyclerView, empty-state image and text, retry image, progress bar and footer
 * passed in by a subclass. It also holds a protected FriendsViewModel slot that setViewModel is
 * declared to fill.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnezo.dialog.friends.FriendsViewModel;

public abstract class RecyclerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnsContainer;
  @NonNull
  public final ConstraintLayout cnsEmpty;
  @NonNull
  public final ConstraintLayout cnsRoot;
  @NonNull
  public final ImageView imgEmpty;
  @NonNull
  public final ImageView imgRetry;
  @NonNull
  public final LinearLayout layoutFooter;
  @NonNull
  public final ProgressBar progressLoading;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final TextView textEmpty;

  /**
   * Stays null until a subclass's setViewModel assigns it; this class never reads it.
   */
  protected FriendsViewModel viewModel;

  /**
   * The views arrive positionally in this order, which is not the field order. A subclass's casts
   * must follow this parameter list.
   */
  protected RecyclerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnsContainer, RecyclerView recyclerList,
      ConstraintLayout cnsEmpty, ImageView imgEmpty, ImageView imgRetry,
      ConstraintLayout cnsRoot, ProgressBar progressLoading, LinearLayout layoutFooter,
      TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnsContainer = cnsContainer;
    this.recyclerList = recyclerList;
    this.cnsEmpty = cnsEmpty;
    this.imgEmpty = imgEmpty;
    this.imgRetry = imgRetry;
    this.cnsRoot = cnsRoot;
    this.progressLoading = progressLoading;
    this.layoutFooter = layoutFooter;
    this.textEmpty = textEmpty;
  }

  public abstract void setViewModel(FriendsViewModel viewModel);

}
