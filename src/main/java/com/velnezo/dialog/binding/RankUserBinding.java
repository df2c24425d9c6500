/*
 * Holds typed references to one ranked user's row: its avatar, level and crown images and its
 * rank, points and streak text, plus the values a concrete subclass binds into them. The rank
 * number, points, streak and user are kept in protected fields. setIsCurrentUser and setLevel have
 * no field here, so any state they keep lives in the subclass.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.VelnezoRankUser;

public abstract class RankUserBinding extends ViewDataBinding {
  /**
   * Boxed types let each of these values be null, which is also their state before a setter stores
   * one.
   */
  protected Integer mRankNumber;

  protected Integer mPoints;

  protected Integer mStreak;

  protected VelnezoRankUser mUser;

  public final ConstraintLayout cnsRoot;

  public final ConstraintLayout cnsContent;

  public final ConstraintLayout cnsAvatar;

  public final ConstraintLayout cnsPoints;

  public final ConstraintLayout cnsStreak;

  public final ImageView imgAvatar;

  public final ImageView imgLevel;

  public final ImageView imgCrown;

  public final TextView txtRank;

  public final TextView txtPoints;

  public final TextView txtStreak;

  /**
   * Each view parameter goes straight into the final field of the same name, so the argument order
   * must match.
   */
  protected RankUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnsRoot, ConstraintLayout cnsContent, ConstraintLayout cnsAvatar,
      ConstraintLayout cnsPoints, ConstraintLayout cnsStreak, ImageView imgAvatar,
      ImageView imgLevel, ImageView imgCrown, TextView txtRank, TextView txtPoints,
      TextView txtStreak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnsRoot = cnsRoot;
    this.cnsContent = cnsContent;
    this.cnsAvatar = cnsAvatar;
    this.cnsPoints = cnsPoints;
    this.cnsStreak = cnsStreak;
    this.imgAvatar = imgAvatar;
    this.imgLevel = imgLevel;
    this.imgCrown = imgCrown;
    this.txtRank = txtRank;
    this.txtPoints = txtPoints;
    this.txtStreak = txtStreak;
  }

  public abstract void setRankNumber(Integer rankNumber);

  public abstract void setPoints(Integer points);

  public abstract void setIsCurrentUser(Boolean isCurrentUser);

  public abstract void setStreak(Integer streak);

  public abstract void setLevel(Integer level);

  public abstract void setUser(VelnezoRankUser user);
}
