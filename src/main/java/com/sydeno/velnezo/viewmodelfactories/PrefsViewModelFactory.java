/*
 * Creates ListViewModel from the host activity listener and a PlayMode chosen when the factory is
 * built.
 */
package com.sydeno.velnezo.viewmodelfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.databinding.viewmodels.ListViewModel;
import com.sydeno.velnezo.utils.GameTypes.PlayMode;

public class PrefsViewModelFactory implements ViewModelProvider.Factory {

    private MainInterActionListener activity;
    private PlayMode prefs;

    public PrefsViewModelFactory(MainInterActionListener activity, PlayMode prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only ListViewModel or one of its supertypes is accepted; anything else throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ListViewModel.class))
            throw new IllegalArgumentException("Unknown ViewModel class");

        // Every model from this factory gets the same PlayMode, so another mode needs another
        // factory.
        return (T) new ListViewModel(activity, prefs);
    }
}
