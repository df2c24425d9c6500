/*
 * Routes two click handlers to a MainNavigator: each briefly disables the tapped view, animates
 * it, then calls onConfirm or onRetry.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import android.view.View;

import com.sydeno.velnezo.activity.MainNavigator;

public class NavigationViewModel extends BaseViewModel {
    /**
     * Set only by the constructor with no null check, so a null navigator throws on the first
     * click.
     */
    private MainNavigator navigator;

    public NavigationViewModel(MainNavigator navigator) {
        this.navigator = navigator;
    }

    public void onFirstClick(View sender) {
        disableClickTemporarily(sender);
        com.velnezo.customview.glide.ViewUtils.animateImageClick(sender);
        navigator.onConfirm();
    }

    public void onSecondClick(View sender) {
        disableClickTemporarily(sender);
        com.velnezo.customview.glide.ViewUtils.animateImageClick(sender);
        navigator.onRetry();
    }
}
