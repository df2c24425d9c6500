/*
 * Creates ListViewModel2 from a context, an int mode and an enabled flag that are fixed when the
 * factory is built.
 */
package com.sydeno.velnezo.viewmodelfactories;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.databinding.viewmodels.ListViewModel2;

public class ModeViewModelFactory implements ViewModelProvider.Factory {

    private Context context;
    private int mode;
    private boolean enabled;

    public ModeViewModelFactory(Context context, int mode, boolean enabled) {
        this.context = context;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only ListViewModel2 or one of its supertypes is accepted; anything else throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ListViewModel2.class))
            throw new IllegalArgumentException("Unknown ViewModel class");

        // The three stored values pass through unchanged, so every model from one factory gets the
        // same mode and flag.
        return (T) new ListViewModel2(context, mode, enabled);
    }
}
