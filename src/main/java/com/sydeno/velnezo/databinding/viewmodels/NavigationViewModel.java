package com.sydeno.velnezo.databinding.viewmodels;

import android.view.View;

import com.sydeno.velnezo.activity.MainNavigator;

public class NavigationViewModel extends BaseViewModel {
    private MainNavigator navigator;

    public void onFirstClick(View sender) {
        prepareClick(sender);
        handleClick(sender);
        navigator.onFirstAction();
    }

    public void onSecondClick(View sender) {
        prepareClick(sender);
        handleClick(sender);
        navigator.onSecondAction();
    }
}
