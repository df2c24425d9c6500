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

  public final ConstraintLayout dailyPanel;

  public final ConstraintLayout rankPanel;

  public final FrameLayout frameLeft;

  public final FrameLayout frameRight;

  public final FrameLayout frameTop;

  public final FrameLayout frameBottom;

  public final MaskableFrameLayout maskedFrame;

  public final ConstraintLayout cardPanel;

  public final ConstraintLayout infoPanel;

  public final ConstraintLayout settingsPanel;

  public final ConstraintLayout bannerPanel;

  public final ConstraintLayout footerPanel;

  public final ImageView coinIcon;

  public final ImageView gemIcon;

  public final ImageView lifeIcon;

  public final ImageView trophyIcon;

  public final ImageView crownIcon;

  public final ImageView avatarIcon;

  public final ImageView bombIcon;

  public final ImageView shieldIcon;

  public final ImageView swordIcon;

  public final ImageView bootIcon;

  public final ImageView potionIcon;

  public final ImageView scrollIcon;

  public final ImageView ringIcon;

  public final ImageView keyIcon;

  public final ImageView mapIcon;

  public final ImageView chestIcon;

  public final ImageView bellIcon;

  public final ImageView flagIcon;

  public final LinearLayout soundRow;

  public final ImageView musicIcon;

  public final ImageView vibrateIcon;

  public final LinearLayout languageRow;

  public final ImageView helpIcon;

  public final ImageView infoIcon;

  public final LinearLayout accountRow;

  public final ImageView logoutIcon;

  public final ImageView editIcon;

  public final ImageView deleteIcon;

  public final ImageView linkIcon;

  public final ImageView starIcon2;

  public final ImageView heartIcon;

  public final ImageView arrowIcon;

  public final LinearLayout arrowRow;

  public final ImageView checkIcon;

  public final LinearLayout checkRow;

  public final FrameLayout loadingFrame;

  public final ConstraintLayout spinnerPanel;

  public final ProgressBar upperBar;

  public final ProgressBar lowerBar;

  public final ConstraintLayout progressPanel;

  public final LinearLayout buttonRowA;

  public final LinearLayout buttonRowB;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView bodyText;

  public final TextView captionText;

  public final TextView labelText;

  public final TextView valueText;

  protected QuestionViewModel viewModel;

  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, FrameLayout contentFrame, FrameLayout footerFrame, FrameLayout topFrame, LinearLayout headerRow,
      ConstraintLayout playerPanel, ConstraintLayout scorePanel, ConstraintLayout timerPanel,
      ConstraintLayout levelPanel, ConstraintLayout boostPanel, ConstraintLayout shopPanel,
      ConstraintLayout rewardPanel, ConstraintLayout dailyPanel, ConstraintLayout rankPanel,
      FrameLayout frameLeft, FrameLayout frameRight, FrameLayout frameTop, FrameLayout frameBottom,
      MaskableFrameLayout maskedFrame, ConstraintLayout cardPanel, ConstraintLayout infoPanel,
      ConstraintLayout settingsPanel, ConstraintLayout bannerPanel, ConstraintLayout footerPanel,
      ImageView coinIcon, ImageView gemIcon, ImageView lifeIcon, ImageView trophyIcon,
      ImageView crownIcon, ImageView avatarIcon, ImageView bombIcon, ImageView shieldIcon,
      ImageView swordIcon, ImageView bootIcon, ImageView potionIcon, ImageView scrollIcon,
      ImageView ringIcon, ImageView keyIcon, ImageView mapIcon, ImageView chestIcon,
      ImageView bellIcon, ImageView flagIcon, LinearLayout soundRow, ImageView musicIcon,
      ImageView vibrateIcon, LinearLayout languageRow, ImageView helpIcon, ImageView infoIcon,
      LinearLayout accountRow, ImageView logoutIcon, ImageView editIcon, ImageView deleteIcon,
      ImageView linkIcon, ImageView starIcon2, ImageView heartIcon, ImageView arrowIcon,
      LinearLayout arrowRow, ImageView checkIcon, LinearLayout checkRow, FrameLayout loadingFrame,
      ConstraintLayout spinnerPanel, ProgressBar upperBar, ProgressBar lowerBar,
      ConstraintLayout progressPanel, LinearLayout buttonRowA, LinearLayout buttonRowB,
      TextView titleLabel, TextView subtitleLabel, TextView bodyText, TextView captionText,
      TextView labelText, TextView valueText) {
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
    this.dailyPanel = dailyPanel;
    this.rankPanel = rankPanel;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.maskedFrame = maskedFrame;
    this.cardPanel = cardPanel;
    this.infoPanel = infoPanel;
    this.settingsPanel = settingsPanel;
    this.bannerPanel = bannerPanel;
    this.footerPanel = footerPanel;
    this.coinIcon = coinIcon;
    this.gemIcon = gemIcon;
    this.lifeIcon = lifeIcon;
    this.trophyIcon = trophyIcon;
    this.crownIcon = crownIcon;
    this.avatarIcon = avatarIcon;
    this.bombIcon = bombIcon;
    this.shieldIcon = shieldIcon;
    this.swordIcon = swordIcon;
    this.bootIcon = bootIcon;
    this.potionIcon = potionIcon;
    this.scrollIcon = scrollIcon;
    this.ringIcon = ringIcon;
    this.keyIcon = keyIcon;
    this.mapIcon = mapIcon;
    this.chestIcon = chestIcon;
    this.bellIcon = bellIcon;
    this.flagIcon = flagIcon;
    this.soundRow = soundRow;
    this.musicIcon = musicIcon;
    this.vibrateIcon = vibrateIcon;
    this.languageRow = languageRow;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.accountRow = accountRow;
    this.logoutIcon = logoutIcon;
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
    this.upperBar = upperBar;
    this.lowerBar = lowerBar;
    this.progressPanel = progressPanel;
    this.buttonRowA = buttonRowA;
    this.buttonRowB = buttonRowB;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(QuestionViewModel viewModel);
}
