package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Game;

public abstract class GameItemBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView nameText;

  public final TextView priceText;

  public final ImageView backgroundImage;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  protected Game game;

  protected GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView coverImage, TextView nameText,
      TextView priceText) {
     super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setGame(Game game);
}
