/*
 * Abstract binding for a bonus card. It holds the bonus and claimed variables and seven view
 * references, and leaves the setters to a concrete subclass that pushes changes into the views.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Bonus;

public abstract class BonusCardBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and read when bindings execute.
     */
    protected Bonus bonus;
    protected Boolean claimed;

    @NonNull
    public final ConstraintLayout lockedOverlay;
    @NonNull
    public final ConstraintLayout cardBackground;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final TextView rewardTitleView;

    /**
     * The views arrive already found, so the subclass decides which layout slot feeds each field.
     * obj, view and i go straight to ViewDataBinding.
     */
    protected BonusCardBinding(Object obj, View view, int i, ConstraintLayout lockedOverlay,
                               ConstraintLayout cardBackground, ImageView rewardIcon, ImageView checkIcon,
                               ConstraintLayout titleLayout, ConstraintLayout statusLayout, TextView rewardTitleView) {
        super(obj, view, i);

        this.lockedOverlay = lockedOverlay;
        this.cardBackground = cardBackground;
        this.rewardIcon = rewardIcon;
        this.checkIcon = checkIcon;
        this.titleLayout = titleLayout;
        this.statusLayout = statusLayout;
        this.rewardTitleView = rewardTitleView;
    }

    public abstract void setBonus(Bonus bonus);

    public abstract void setClaimed(Boolean claimed);
}
