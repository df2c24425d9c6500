/*
 * Holds typed references to a warning dialog's frames, layouts, images and message text, plus a
 * WarningDialogClickHandler variable, for a concrete subclass to fill. The constructor stores each
 * view it is given in a final field, once. The subclass supplies those views and implements
 * setModel to accept the handler.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.util.WarningDialogClickHandler;

public abstract class DialogItemBinding extends ViewDataBinding {
  /**
   * The current click handler. It stays null until a subclass stores one, so readers must allow
   * for null.
   */
  protected WarningDialogClickHandler mModel;

  public final FrameLayout frameRoot;

  public final LinearLayout linearTop;

  public final LinearLayout linearBottom;

  public final FrameLayout frame1;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout img1;

  public final ConstraintLayout img3;

  public final ImageView imgIcon;

  public final ImageView viewBackground;

  public final ImageView imgBg1;

  public final TextView txtMessage;

  /**
   * Each parameter goes into the field of the same name. The order in which a subclass passes them
   * therefore decides which view each field refers to. Swapping two views of the same type still
   * compiles.
   */
  protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, LinearLayout linearTop, LinearLayout linearBottom, FrameLayout frame1,
      ConstraintLayout headerContainer, ConstraintLayout img1, ConstraintLayout img3, ImageView imgIcon,
      ImageView viewBackground, ImageView imgBg1, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.linearTop = linearTop;
    this.linearBottom = linearBottom;
    this.frame1 = frame1;
    this.headerContainer = headerContainer;
    this.img1 = img1;
    this.img3 = img3;
    this.imgIcon = imgIcon;
    this.viewBackground = viewBackground;
    this.imgBg1 = imgBg1;
    this.txtMessage = txtMessage;
  }

  public abstract void setModel(WarningDialogClickHandler model);
}
