/*
 * Builds UserSearchViewModel instances that depend on the host activity listener, for use with
 * ViewModelProvider.
 */
package com.sydeno.velnezo.viewmodelfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel;

public class ActivityViewModelFactory implements ViewModelProvider.Factory {

    private MainInterActionListener activity;

    public ActivityViewModelFactory(MainInterActionListener activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // This check passes when the requested class is UserSearchViewModel or one of its
        // supertypes, such as ViewModel itself.
        if (modelClass.isAssignableFrom(UserSearchViewModel.class)) {
            return (T) new UserSearchViewModel(activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
