/*
 * Holds the views of a screen made of ConstraintLayout bars and containers, a DonutProgress ring,
 * a Typewriter view and plain dividing views. It pairs them with a CategoryFragmentViewModel. As
 * in the other bindings, the constructor hands its first three arguments to ViewDataBinding and
 * copies the rest into final fields. This class also adds getViewModel, which returns whatever a
 * subclass's setViewModel stored.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.sydeno.velnezo.databinding.viewmodels.CategoryFragmentViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.Typewriter;

public abstract class ResultScreenBinding extends ViewDataBinding {
  public final ConstraintLayout shareButton;

  public final ConstraintLayout homeButton;

  public final ConstraintLayout nextButton;

  public final ConstraintLayout backButton;

  public final ConstraintLayout topBar;

  public final ConstraintLayout scoreContainer;

  public final ConstraintLayout timerContainer;

  /**
   * DonutProgress comes from the circleprogress library rather than the Android framework, so its
   * ring is driven through that library's own methods.
   */
  public final DonutProgress progressRing;

  public final ImageView coinIcon;

  public final ImageView starIcon;

  public final ImageView avatarIcon;

  public final ConstraintLayout bottomBar;

  public final ImageView shareIcon;

  public final ImageView musicIcon;

  public final ImageView soundIcon;

  public final ImageView helpIcon;

  public final ConstraintLayout resultPanel;

  public final ImageView levelIcon;

  public final ImageView pauseIcon;

  public final ImageView replayIcon;

  public final ImageView homeIcon;

  public final ImageView nextIcon;

  public final LinearLayout hintContainer;

  public final LinearLayout actionsContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The field is typed as the project's Typewriter class rather than a framework widget, so
   * callers can use it without a cast.
   */
  public final Typewriter typewriter;

  /**
   * These two are held only as plain View, so callers get just the base View API unless they cast.
   */
  public final View dividerView;

  public final View overlayView;

  protected CategoryFragmentViewModel viewModel;

  /**
   * Several parameters share a type: runs of ConstraintLayout, ImageView, LinearLayout, TextView
   * and View. Passing two same-typed arguments in the wrong order still compiles but stores the
   * wrong view in a field.
   */
  protected ResultScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout shareButton, ConstraintLayout homeButton, ConstraintLayout nextButton, ConstraintLayout backButton,
      ConstraintLayout topBar, ConstraintLayout scoreContainer, ConstraintLayout timerContainer,
      DonutProgress progressRing, ImageView coinIcon, ImageView starIcon, ImageView avatarIcon,
      ConstraintLayout bottomBar, ImageView shareIcon, ImageView musicIcon, ImageView soundIcon,
      ImageView helpIcon, ConstraintLayout resultPanel, ImageView levelIcon, ImageView pauseIcon,
      ImageView replayIcon, ImageView homeIcon, ImageView nextIcon, LinearLayout hintContainer,
      LinearLayout actionsContainer, TextView titleText, TextView subtitleText,
      Typewriter typewriter, View dividerView, View overlayView) {
     super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.homeButton = homeButton;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.topBar = topBar;
    this.scoreContainer = scoreContainer;
    this.timerContainer = timerContainer;
    this.progressRing = progressRing;
    this.coinIcon = coinIcon;
    this.starIcon = starIcon;
    this.avatarIcon = avatarIcon;
    this.bottomBar = bottomBar;
    this.shareIcon = shareIcon;
    this.musicIcon = musicIcon;
    this.soundIcon = soundIcon;
    this.helpIcon = helpIcon;
    this.resultPanel = resultPanel;
    this.levelIcon = levelIcon;
    this.pauseIcon = pauseIcon;
    this.replayIcon = replayIcon;
    this.homeIcon = homeIcon;
    this.nextIcon = nextIcon;
    this.hintContainer = hintContainer;
    this.actionsContainer = actionsContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.typewriter = typewriter;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
  }

  /**
   * This is abstract here, so whether the viewModel field below is set, and what the views do with
   * it, depends on the subclass.
   */
  public abstract void setViewModel(CategoryFragmentViewModel viewModel);

  /**
   * This returns the protected field as it is, which is null before any subclass has assigned a
   * model.
   */
  public CategoryFragmentViewModel getViewModel() {
    return viewModel;
  }
}
