/*
 * Gives callers direct, typed access to the views of a question screen through public final
 * fields, with no view lookups at call time. It also keeps a protected QuestionViewModel slot for
 * a subclass to fill through setViewModel. Because the fields are final, the constructor is the
 * only place they can be set. It hands the binding component, root view and local field count to
 * ViewDataBinding first, then copies each view argument into the field of the same name.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.sydeno.velnezo.databinding.viewmodels.QuestionViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final FrameLayout headerFrame;

  public final FrameLayout contentFrame;

  public final FrameLayout footerFrame;

  public final FrameLayout topFrame;

  public final LinearLayout headerRow;

  public final ConstraintLayout playerPanel;

  public final ConstraintLayout scorePanel;

  public final ConstraintLayout timerPanel;

  public final ConstraintLayout levelPanel;

  public final ConstraintLayout boostPanel;

  public final ConstraintLayout shopPanel;

  public final ConstraintLayout rewardPanel;

  public final ConstraintLayout cnsTimesUp;

  public final ConstraintLayout cnsUseHelp;

  /**
   * The four flPercentHelp frames come as a numbered set, as do the imgAnswer, imgAnswerLeft,
   * imgAnswerRight, imgAnswerSkull and tvAnswer views. Code that handles answer slots must name
   * slots 1 to 4 one by one, since no array or list groups them.
   */
  public final FrameLayout flPercentHelp1;

  public final FrameLayout flPercentHelp2;

  public final FrameLayout flPercentHelp3;

  public final FrameLayout flPercentHelp4;

  /**
   * Unlike the other fields, this type comes from a third-party library rather than android.widget
   * or ConstraintLayout. Code that changes masking goes through that library's API.
   */
  public final MaskableFrameLayout maskedFrame;

  public final ConstraintLayout cardPanel;

  public final ConstraintLayout infoPanel;

  public final ConstraintLayout settingsPanel;

  public final ConstraintLayout bannerPanel;

  public final ConstraintLayout footerPanel;

  public final ImageView coinIcon;

  /**
   * imgAnswer1 through imgAnswer4 match tvAnswer1 through tvAnswer4 by their number suffix. A
   * caller updating answer slot 3 would touch both imgAnswer3 and tvAnswer3, plus the Left, Right
   * and Skull images with suffix 3.
   */
  public final ImageView imgAnswer1;

  public final ImageView imgAnswer2;

  public final ImageView imgAnswer3;

  public final ImageView imgAnswer4;

  public final ImageView imgAnswerLeft1;

  public final ImageView imgAnswerLeft2;

  public final ImageView imgAnswerLeft3;

  public final ImageView imgAnswerLeft4;

  public final ImageView imgAnswerRight1;

  public final ImageView imgAnswerRight2;

  public final ImageView imgAnswerRight3;

  public final ImageView imgAnswerRight4;

  public final ImageView imgAnswerSkull1;

  public final ImageView imgAnswerSkull2;

  public final ImageView imgAnswerSkull3;

  public final ImageView imgAnswerSkull4;

  public final ImageView flagIcon;

  public final LinearLayout soundRow;

  public final ImageView musicIcon;

  public final ImageView vibrateIcon;

  public final LinearLayout languageRow;

  public final ImageView helpIcon;

  public final ImageView infoIcon;

  public final LinearLayout accountRow;

  public final ImageView imgQuiz;

  public final ImageView editIcon;

  public final ImageView deleteIcon;

  public final ImageView linkIcon;

  /**
   * The suffix 2 is part of the name as declared; no field named starIcon exists in this class.
   */
  public final ImageView starIcon2;

  public final ImageView heartIcon;

  public final ImageView arrowIcon;

  public final LinearLayout arrowRow;

  public final ImageView checkIcon;

  public final LinearLayout checkRow;

  public final FrameLayout loadingFrame;

  public final ConstraintLayout spinnerPanel;

  /**
   * pbMyTimer and pbRivalTimer are separate ProgressBar instances, so setting progress on one
   * never changes the other. Any code that keeps them in step must update both.
   */
  public final ProgressBar pbMyTimer;

  public final ProgressBar pbRivalTimer;

  public final ConstraintLayout progressPanel;

  public final LinearLayout buttonRowA;

  public final LinearLayout buttonRowB;

  public final TextView tvAnswer1;

  public final TextView tvAnswer2;

  public final TextView tvAnswer3;

  public final TextView tvAnswer4;

  public final TextView tvQuiz;

  public final TextView tvTimer;

  /**
   * Nothing in this class writes this field, so it stays null unless a subclass's setViewModel
   * assigns it.
   */
  protected QuestionViewModel viewModel;

  /**
   * Many parameters share a type, such as the long runs of ImageView and ConstraintLayout. A
   * caller that swaps two same-typed arguments still compiles but stores the wrong view in a
   * field. For example, passing imgAnswerLeft2 where imgAnswerLeft1 belongs makes
   * this.imgAnswerLeft1 point at the second slot's view.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, FrameLayout contentFrame, FrameLayout footerFrame, FrameLayout topFrame, LinearLayout headerRow,
      ConstraintLayout playerPanel, ConstraintLayout scorePanel, ConstraintLayout timerPanel,
      ConstraintLayout levelPanel, ConstraintLayout boostPanel, ConstraintLayout shopPanel,
      ConstraintLayout rewardPanel, ConstraintLayout cnsTimesUp, ConstraintLayout cnsUseHelp,
      FrameLayout flPercentHelp1, FrameLayout flPercentHelp2, FrameLayout flPercentHelp3, FrameLayout flPercentHelp4,
      MaskableFrameLayout maskedFrame, ConstraintLayout cardPanel, ConstraintLayout infoPanel,
      ConstraintLayout settingsPanel, ConstraintLayout bannerPanel, ConstraintLayout footerPanel,
      ImageView coinIcon, ImageView imgAnswer1, ImageView imgAnswer2, ImageView imgAnswer3,
      ImageView imgAnswer4, ImageView imgAnswerLeft1, ImageView imgAnswerLeft2, ImageView imgAnswerLeft3,
      ImageView imgAnswerLeft4, ImageView imgAnswerRight1, ImageView imgAnswerRight2, ImageView imgAnswerRight3,
      ImageView imgAnswerRight4, ImageView imgAnswerSkull1, ImageView imgAnswerSkull2, ImageView imgAnswerSkull3,
      ImageView imgAnswerSkull4, ImageView flagIcon, LinearLayout soundRow, ImageView musicIcon,
      ImageView vibrateIcon, LinearLayout languageRow, ImageView helpIcon, ImageView infoIcon,
      LinearLayout accountRow, ImageView imgQuiz, ImageView editIcon, ImageView deleteIcon,
      ImageView linkIcon, ImageView starIcon2, ImageView heartIcon, ImageView arrowIcon,
      LinearLayout arrowRow, ImageView checkIcon, LinearLayout checkRow, FrameLayout loadingFrame,
      ConstraintLayout spinnerPanel, ProgressBar pbMyTimer, ProgressBar pbRivalTimer,
      ConstraintLayout progressPanel, LinearLayout buttonRowA, LinearLayout buttonRowB,
      TextView tvAnswer1, TextView tvAnswer2, TextView tvAnswer3, TextView tvAnswer4,
      TextView tvQuiz, TextView tvTimer) {
     // Java requires the superclass constructor to run before any field here is assigned.
     // ViewDataBinding therefore receives the root view and local field count while every view
     // field is still unset.
     super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.topFrame = topFrame;
    this.headerRow = headerRow;
    this.playerPanel = playerPanel;
    this.scorePanel = scorePanel;
    this.timerPanel = timerPanel;
    this.levelPanel = levelPanel;
    this.boostPanel = boostPanel;
    this.shopPanel = shopPanel;
    this.rewardPanel = rewardPanel;
    this.cnsTimesUp = cnsTimesUp;
    this.cnsUseHelp = cnsUseHelp;
    this.flPercentHelp1 = flPercentHelp1;
    this.flPercentHelp2 = flPercentHelp2;
    this.flPercentHelp3 = flPercentHelp3;
    this.flPercentHelp4 = flPercentHelp4;
    this.maskedFrame = maskedFrame;
    this.cardPanel = cardPanel;
    this.infoPanel = infoPanel;
    this.settingsPanel = settingsPanel;
    this.bannerPanel = bannerPanel;
    this.footerPanel = footerPanel;
    this.coinIcon = coinIcon;
    this.imgAnswer1 = imgAnswer1;
    this.imgAnswer2 = imgAnswer2;
    this.imgAnswer3 = imgAnswer3;
    this.imgAnswer4 = imgAnswer4;
    this.imgAnswerLeft1 = imgAnswerLeft1;
    this.imgAnswerLeft2 = imgAnswerLeft2;
    this.imgAnswerLeft3 = imgAnswerLeft3;
    this.imgAnswerLeft4 = imgAnswerLeft4;
    this.imgAnswerRight1 = imgAnswerRight1;
    this.imgAnswerRight2 = imgAnswerRight2;
    this.imgAnswerRight3 = imgAnswerRight3;
    this.imgAnswerRight4 = imgAnswerRight4;
    this.imgAnswerSkull1 = imgAnswerSkull1;
    this.imgAnswerSkull2 = imgAnswerSkull2;
    this.imgAnswerSkull3 = imgAnswerSkull3;
    this.imgAnswerSkull4 = imgAnswerSkull4;
    this.flagIcon = flagIcon;
    this.soundRow = soundRow;
    this.musicIcon = musicIcon;
    this.vibrateIcon = vibrateIcon;
    this.languageRow = languageRow;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.accountRow = accountRow;
    this.imgQuiz = imgQuiz;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.linkIcon = linkIcon;
    this.starIcon2 = starIcon2;
    this.heartIcon = heartIcon;
    this.arrowIcon = arrowIcon;
    this.arrowRow = arrowRow;
    this.checkIcon = checkIcon;
    this.checkRow = checkRow;
    this.loadingFrame = loadingFrame;
    this.spinnerPanel = spinnerPanel;
    this.pbMyTimer = pbMyTimer;
    this.pbRivalTimer = pbRivalTimer;
    this.progressPanel = progressPanel;
    this.buttonRowA = buttonRowA;
    this.buttonRowB = buttonRowB;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvQuiz = tvQuiz;
    this.tvTimer = tvTimer;
  }

  /**
   * This is left abstract, so the subclass decides how storing a new QuestionViewModel refreshes
   * the bound views. Passing null is not guarded here.
   */
  public abstract void setViewModel(QuestionViewModel viewModel);
}
