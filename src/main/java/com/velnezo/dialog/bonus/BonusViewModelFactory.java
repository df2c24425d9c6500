/*
 * Builds BonusViewModel instances from one BonusResult for ViewModelProviders.
 */
package com.velnezo.dialog.bonus;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.models.BonusResult;

public class BonusViewModelFactory implements ViewModelProvider.Factory {
    private BonusResult bonusResult;

    public BonusViewModelFactory(BonusResult bonusResult) {
        // Read only when create runs.
        this.bonusResult = bonusResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes when the requested class is BonusViewModel or a supertype of it; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(BonusViewModel.class))
            return (T) new BonusViewModel(bonusResult.getBonuses(), bonusResult.getUserBonuses());

        throw new IllegalArgumentException("CAST ERROR");
    }
}
