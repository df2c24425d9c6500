/*
 * Builds PurchaseViewModel instances for the lifecycle ViewModelProvider. It gets the
 * SettingProvider singleton for the stored context and passes it along with a LifeManager derived
 * from those settings and a flag read from isLifeLimitNotification. Any requested class that
 * PurchaseViewModel cannot be assigned to is rejected with an exception.
 */
package com.velnezo.dialog.buylife;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.zebelkhanhelpers.LifeManager;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class InviteConfigViewModelFactory implements ViewModelProvider.Factory {
  private Context context;

  public InviteConfigViewModelFactory(Context context) {
    this.context = context;
  }

  @NonNull @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
      SettingProvider settings = SettingProvider.getInstance(context);
      // The setting is read once, at creation, and passed as a primitive, so a later change to it
      // does not reach an existing view model.
      boolean paymentMethod = settings.isLifeLimitNotification();
      //noinspection unchecked
      return (T) new PurchaseViewModel(settings, LifeManager.forSettings(settings), paymentMethod);
    }

    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
