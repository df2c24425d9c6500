/*
 * Abstract binding for a bonus grid cell. It holds a bonus, a claimed flag and a reward index,
 * plus ten view references passed in by a concrete subclass.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Bonus;

public abstract class BonusGridItemBinding extends ViewDataBinding {
    protected Bonus bonus;
    protected Boolean claimed;
    /**
     * These are boxed types, so each variable may be null until it is set.
     */
    protected Integer rewardIndex;

    @NonNull
    public final ConstraintLayout cardRoot;
    @NonNull
    public final ConstraintLayout bonusLayout;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final ConstraintLayout lockLayout;
    @NonNull
    public final ConstraintLayout checkLayout;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView bonusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Each view arrives already looked up. This constructor only stores the references, and they
     * stay fixed for the binding's life because the fields are final.
     */
    protected BonusGridItemBinding(Object obj, View view, int i,
                                   ConstraintLayout cardRoot, ConstraintLayout bonusLayout,
                                   ConstraintLayout statusLayout, ConstraintLayout lockLayout,
                                   ConstraintLayout checkLayout, ImageView rewardIcon,
                                   ImageView checkIcon, ImageView bonusIcon, TextView titleText, TextView subtitleText) {
        super(obj, view, i);

        this.cardRoot = cardRoot;
        this.bonusLayout = bonusLayout;
        this.statusLayout = statusLayout;
        this.lockLayout = lockLayout;
        this.checkLayout = checkLayout;
        this.rewardIcon = rewardIcon;
        this.checkIcon = checkIcon;
        this.bonusIcon = bonusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * These three setters are the only way the base offers to change the variables, and each
     * subclass decides how a change reaches the views.
     */
    public abstract void setBonus(Bonus bonus);

    public abstract void setClaimed(Boolean claimed);

    public abstract void setIndex(Integer index);
}
