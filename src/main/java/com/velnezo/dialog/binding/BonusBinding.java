/*
 * Holds typed references to the bonus dialog's views, one included row binding and the
 * BonusViewModel variable, for a concrete subclass to fill. The subclass passes the views to the
 * constructor, which stores each in a final field and links the included binding. The subclass
 * then implements setModel.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnezo.dialog.bonus.BonusViewModel;

public abstract class BonusBinding extends ViewDataBinding {
  /**
   * The latest model given to setModel. It is null until one is stored.
   */
  protected BonusViewModel mModel;

  public final ConstraintLayout cnsHeader;

  public final ConstraintLayout cnsContent;

  public final ConstraintLayout cnsFooter;

  public final ConstraintLayout layoutMain;

  public final ImageView imgBackground;

  public final ConstraintLayout cnsContainer;

  public final BonusGridItemBinding includedBounce;

  public final RecyclerView rvList;

  public final View viewDivider;

  protected BonusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cnsHeader,
      ConstraintLayout cnsContent, ConstraintLayout cnsFooter, ConstraintLayout layoutMain,
      ImageView imgBackground, ConstraintLayout cnsContainer, BonusGridItemBinding includedBounce,
      RecyclerView rvList, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnsHeader = cnsHeader;
    this.cnsContent = cnsContent;
    this.cnsFooter = cnsFooter;
    this.layoutMain = layoutMain;
    this.imgBackground = imgBackground;
    this.cnsContainer = cnsContainer;
    this.includedBounce = includedBounce;
    // Registers the included row binding as contained in this one, so the two are rebound
    // together.
    setContainedBinding(this.includedBounce);
    this.rvList = rvList;
    this.viewDivider = viewDivider;
  }

  public abstract void setModel(BonusViewModel model);
}
