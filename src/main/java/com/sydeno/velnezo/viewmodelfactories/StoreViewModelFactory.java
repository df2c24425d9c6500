/*
 * Creates CoinSellViewModel from the host activity listener and the SettingProvider for the stored
 * context.
 */
package com.sydeno.velnezo.viewmodelfactories;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.databinding.viewmodels.CoinSellViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class StoreViewModelFactory implements ViewModelProvider.Factory {

    private Context context;
    private MainInterActionListener activity;

    public StoreViewModelFactory(Context context, MainInterActionListener activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any class other than CoinSellViewModel or one of its supertypes throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(CoinSellViewModel.class))
            throw new IllegalArgumentException("StoreViewModel cast error");
        // SettingProvider.getInstance is called on each create call, not in the constructor.
        return (T) new CoinSellViewModel(activity, SettingProvider.getInstance(context));
    }
}
