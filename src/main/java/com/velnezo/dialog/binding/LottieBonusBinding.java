/*
 * Abstract binding for an animated bonus screen. It holds a LoadingPresenter model and references
 * to a container, a Lottie animation view and two text views.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnezo.dialog.loading.LoadingPresenter;

public abstract class LottieBonusBinding extends ViewDataBinding {
    protected LoadingPresenter model;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Stores the views it receives and passes obj, view and i unchanged to ViewDataBinding.
     */
    protected LottieBonusBinding(Object obj, View view, int i, LinearLayout container, LottieAnimationView animationView, TextView titleView, TextView subtitleView) {
        super(obj, view, i);


        this.container = container;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses decide how a new presenter reaches the views.
     */
    public abstract void setModel(LoadingPresenter presenter);
}
