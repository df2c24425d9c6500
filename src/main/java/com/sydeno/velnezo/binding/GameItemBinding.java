/*
 * Holds the views of one Game entry as data-binding fields. The constructor takes each view once,
 * passes the binding bookkeeping up to ViewDataBinding, and stores the views in public final
 * fields. The Game value sits in a protected field that only a subclass's setGame can fill.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Game;

public abstract class GameItemBinding extends ViewDataBinding {
  public final ImageView backgroundLayout;

  public final ConstraintLayout foregroundLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView coverImage;

  public final TextView timer10;

  public final TextView timer2;

  /**
   * This is null until a subclass assigns it, so code reading it before setGame runs gets null.
   */
  protected Game game;

  protected GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundLayout, ConstraintLayout foregroundLayout, ConstraintLayout contentLayout, ImageView coverImage,
      TextView timer10, TextView timer2) {
     super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.foregroundLayout = foregroundLayout;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.timer10 = timer10;
    this.timer2 = timer2;
  }

  public abstract void setGame(Game game);
}
