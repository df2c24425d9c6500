/*
 * Abstract binding for a bonus info row. It holds a title, a subtitle and an icon resource id,
 * with four view references fixed at construction.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;

public abstract class BonusInfoBinding extends ViewDataBinding {
    protected String title;
    protected String subtitle;
    /**
     * This is a primitive int, so the icon variable is never null and starts at 0.
     */
    protected int iconRes;

    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MyTextView subtitleView;

    protected BonusInfoBinding(Object obj, View view, int i, ConstraintLayout buttonContainer,
                               ConstraintLayout contentLayout, ImageView iconView, MyTextView subtitleView) {
        super(obj, view, i);

        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * BonusInfoBindingImpl implements each setter by storing the value, marking a dirty bit and
     * requesting a rebind.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setIcon(int res);
}
