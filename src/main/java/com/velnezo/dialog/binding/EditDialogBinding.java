/*
 * Holds typed references to an input dialog's layouts, icons, title, submit button, text field and
 * divider, plus an InviteCodeViewModel variable, for a concrete subclass to fill. The constructor
 * assigns each view to a final field exactly once. The subclass implements setModel to accept the
 * model.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.invitecode.InviteCodeViewModel;

public abstract class EditDialogBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a model, so code that reads it must allow for null.
   */
  protected InviteCodeViewModel mModel;

  public final ConstraintLayout cnsMain;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout img2;

  public final TextView btnSubmit;

  public final ImageView imgLeftIcon;

  public final ImageView imgRightIcon;

  public final ImageView imgBackground;

  public final ImageView imgBg1;

  public final TextView textTitle;

  public final EditText inputEdit;

  public final View dividerView;

  /**
   * The view parameters are positional. Swapping two of the same type compiles but points the
   * fields at the wrong views.
   */
  protected EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnsMain, ConstraintLayout headerContainer, ConstraintLayout img2,
      TextView btnSubmit, ImageView imgLeftIcon, ImageView imgRightIcon, ImageView imgBackground,
      ImageView imgBg1, TextView textTitle, EditText inputEdit, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnsMain = cnsMain;
    this.headerContainer = headerContainer;
    this.img2 = img2;
    this.btnSubmit = btnSubmit;
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.imgBackground = imgBackground;
    this.imgBg1 = imgBg1;
    this.textTitle = textTitle;
    this.inputEdit = inputEdit;
    this.dividerView = dividerView;
  }

  public abstract void setModel(InviteCodeViewModel model);
}
