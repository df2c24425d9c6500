/*
 * Declares the abstract data-binding base for an edit dialog. It holds non-null references to the
 * root, header and footer containers, the input field, counter text, confirm button, divider and
 * four icons, plus a protected EditViewModel slot. A subclass such as EditDialogBindingImpl2
 * passes the views in through the constructor and implements setViewModel.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.edit.EditViewModel;

public abstract class EditDialogBinding2 extends ViewDataBinding {
    @NonNull
  public final ConstraintLayout cnsRoot;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final ConstraintLayout cnsHeader;
  @NonNull
  public final ConstraintLayout cnsFooter;
  @NonNull
  public final TextView counterText;
  @NonNull
  public final EditText inputEdit;
  @NonNull
  public final ImageView clearIcon;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final ImageView sendIcon;
  @NonNull
  public final View dividerView;

  /**
   * The subclass reads this during binding and click handling. While it is null, clicks do nothing
   * and bound views receive empty or zero values.
   */
  protected EditViewModel viewModel;

  /**
   * The views arrive positionally in this parameter order, not in field order. A subclass's casts
   * from its bindings array must follow this list one for one.
   */
  protected EditDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnsRoot, ImageView closeIcon,
      ConstraintLayout cnsHeader, ConstraintLayout cnsFooter, Button confirmButton,
      ImageView clearIcon, ImageView searchIcon, ImageView sendIcon,
      EditText inputEdit, TextView counterText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnsRoot = cnsRoot;
    this.closeIcon = closeIcon;
    this.cnsHeader = cnsHeader;
    this.cnsFooter = cnsFooter;
    this.confirmButton = confirmButton;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.sendIcon = sendIcon;
    this.inputEdit = inputEdit;
    this.counterText = counterText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(EditViewModel viewModel);

}
