/*
 * Declares an abstract binding base that holds eight final view references and the current
 * MediaViewModel. RewardItemBinding fills it: its constructor supplies the views, and its
 * setViewModel stores the model here.
 */
package com.velnezo.dialog.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.velnezo.dialog.media.MediaViewModel;

/**
 * Base class for inflated bindings.
 */
public abstract class BaseMediaBinding extends androidx.databinding.ViewDataBinding {
  /**
   * RewardItemBinding.setViewModel writes this field, and its onClick and executeBindings read it,
   * each treating null as no model.
   */
  protected MediaViewModel mViewModel;

  public final android.widget.ImageView imgBg;
  public final androidx.constraintlayout.widget.ConstraintLayout cnsTop;
  public final androidx.constraintlayout.widget.ConstraintLayout cnsBottom;
  public final android.widget.ImageView imgIcon;
  public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView txtTitle;
  public final android.widget.ImageView imgCheck;
  public final androidx.constraintlayout.widget.ConstraintLayout cnsContent;
  public final android.widget.ImageView imgClose;
  /**
   * The views are stored once in final fields, so subclasses cannot re-point them after
   * construction.
   */
  protected BaseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBg, androidx.constraintlayout.widget.ConstraintLayout cnsTop,
      androidx.constraintlayout.widget.ConstraintLayout cnsBottom, android.widget.ImageView imgIcon,
      com.sydeno.velnezo.zebelkhanhelpers.MyTextView txtTitle, android.widget.ImageView imgCheck,
      androidx.constraintlayout.widget.ConstraintLayout cnsContent,
      android.widget.ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.cnsTop = cnsTop;
    this.cnsBottom = cnsBottom;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
    this.imgCheck = imgCheck;
    this.cnsContent = cnsContent;
    this.imgClose = imgClose;
  }
  public abstract void setViewModel(@Nullable MediaViewModel viewModel);

}
