package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Game;

public abstract class PlayerProfileBaseBinding extends ViewDataBinding {
    protected Game game;

    protected PlayerProfileBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView avatarImage, ConstraintLayout headerLayout,
            ConstraintLayout infoLayout, ImageView badgeImage, TextView nameText, TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.levelText = levelText;
    }

    public abstract void setGame(Game game);

    public final ImageView avatarImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout infoLayout;
    public final ImageView badgeImage;
    public final TextView nameText;
    public final TextView levelText;
}
