/*
 * An abstract ViewDataBinding that keeps six view references and a protected Game slot. The views
 * are assigned once in its constructor, and concrete subclasses fill the Game slot through
 * setGame.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Game;

public abstract class PlayerProfileBaseBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setGame stores a value; this class never assigns it.
     */
    protected Game game;

    protected PlayerProfileBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView avatarBackground, ConstraintLayout cns10,
            ConstraintLayout cnsProfile, ImageView rootLayout, TextView timer10, TextView timer2) {
        // The view fields are final, so each must be assigned here after super returns; a null
        // passed in is stored as it is.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBackground = avatarBackground;
        this.cns10 = cns10;
        this.cnsProfile = cnsProfile;
        this.rootLayout = rootLayout;
        this.timer10 = timer10;
        this.timer2 = timer2;
    }

    public abstract void setGame(Game game);

    public final ImageView avatarBackground;
    public final ConstraintLayout cns10;
    public final ConstraintLayout cnsProfile;
    public final ImageView rootLayout;
    public final TextView timer10;
    public final TextView timer2;
}
