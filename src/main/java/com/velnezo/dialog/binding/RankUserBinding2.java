/*
 * Declares the abstract data-binding base for a ranked-user row. It keeps non-null references to
 * the background, badge, avatar-back, name and score views and four nested containers. It also
 * holds a protected VelnezoRankUser slot that a subclass fills through setUser and reads when
 * binding.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.VelnezoRankUser;

public abstract class RankUserBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatarBack;
  @NonNull
  public final ImageView imgBackground;
  @NonNull
  public final ImageView imgRankBadge;
  @NonNull
  public final ConstraintLayout cnsRoot;
  @NonNull
  public final ConstraintLayout cnsNormal;
  @NonNull
  public final ConstraintLayout cnsTop;
  @NonNull
  public final ConstraintLayout cnsBadge;
  @NonNull
  public final TextView textName;
  @NonNull
  public final TextView textScore;

  /**
   * Null until setUser runs. RankUserBindingImpl binds a null user as zeros and a null name.
   */
  protected VelnezoRankUser rankUser;

  /**
   * The views arrive positionally in this order, which differs from the field order. Subclass
   * casts from the bindings array must follow this parameter list.
   */
  protected RankUserBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, ConstraintLayout cnsBadge,
      ConstraintLayout cnsNormal, ConstraintLayout cnsTop, ConstraintLayout cnsRoot,
      ImageView imgRankBadge, ImageView imgAvatarBack, TextView textName,
      TextView textScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.cnsBadge = cnsBadge;
    this.cnsNormal = cnsNormal;
    this.cnsTop = cnsTop;
    this.cnsRoot = cnsRoot;
    this.imgRankBadge = imgRankBadge;
    this.imgAvatarBack = imgAvatarBack;
    this.textName = textName;
    this.textScore = textScore;
  }

  public abstract void setUser(VelnezoRankUser user);

}
