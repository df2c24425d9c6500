/*
 * Abstract binding base that keeps final references to a layout's views, including an ad banner, a
 * swipe-refresh container and a nested DetailHeaderBinding, all handed in through the constructor.
 * It also carries two @Bindable view model fields, which subclasses fill through the abstract
 * setters. The class holds no binding logic of its own.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.databinding.viewmodels.MainFragmentViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @Bindable
  protected MainFragmentViewModel mainFragmentViewModel;

  /**
   * Assigned through setDetailHeaderViewModel, the other abstract setter below.
   */
  @Bindable
  protected DetailHeaderViewModel detailHeaderViewModel;

  @NonNull
  public final com.google.android.gms.ads.AdView adView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The toolbar is a binding, not a view; the constructor links it to this binding.
   */
  @NonNull
  public final DetailHeaderBinding toolbar;

  @NonNull
  public final MyTextView balanceText;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final MyTextView labelText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final MyTextView countText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MyTextView valueText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * The arguments must arrive in exactly this parameter order. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable slots the subclass can register.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView backgroundImage, View dividerView, TextView titleText,
      TextView subtitleText, ConstraintLayout headerLayout, FrameLayout frameContainer,
      DetailHeaderBinding toolbar, MyTextView balanceText, MyTextView amountText,
      ImageView iconImage, ConstraintLayout rowLayout, MyTextView labelText,
      ConstraintLayout cardLayout, MyTextView countText, ImageView arrowImage,
      ConstraintLayout footerLayout, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      MyTextView priceText, ConstraintLayout infoLayout, MyTextView valueText,
      ImageView logoImage, ImageView chevronImage, ImageView closeImage, LinearLayout leftColumn,
      LinearLayout rightColumn, ConstraintLayout actionLayout, TextView captionText,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backgroundImage = backgroundImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
    // setContainedBinding routes the toolbar's rebind requests through this binding, so the
    // toolbar is rebound together with it instead of on its own schedule.
    setContainedBinding(this.toolbar);
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.labelText = labelText;
    this.cardLayout = cardLayout;
    this.countText = countText;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
    this.infoLayout = infoLayout;
    this.valueText = valueText;
    this.logoImage = logoImage;
    this.chevronImage = chevronImage;
    this.closeImage = closeImage;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.actionLayout = actionLayout;
    this.captionText = captionText;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Both setters take a nullable view model, so a caller can clear one by passing null.
   */
  public abstract void setDetailHeaderViewModel(@Nullable DetailHeaderViewModel detailHeaderViewModel);

  public abstract void setMainFragmentViewModel(@Nullable MainFragmentViewModel mainFragmentViewModel);
}
