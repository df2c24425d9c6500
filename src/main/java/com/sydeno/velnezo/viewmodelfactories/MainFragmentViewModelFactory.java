/*
 * Creates MainFragmentViewModel from the fragment given at construction; the view model reads its
 * host activity and context from that fragment.
 */
package com.sydeno.velnezo.viewmodelfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.databinding.viewmodels.MainFragmentViewModel;
import com.sydeno.velnezo.fragments.BaseFragment;

public class MainFragmentViewModelFactory implements ViewModelProvider.Factory {

    private BaseFragment manager;

    public MainFragmentViewModelFactory(BaseFragment manager) {
        this.manager = manager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A class other than MainFragmentViewModel or one of its supertypes throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(MainFragmentViewModel.class))
            throw new IllegalArgumentException("MainFragmentFactory Unknown error");

        return (T) new MainFragmentViewModel(manager);
    }
}
