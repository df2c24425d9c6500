/*
 * Supplies InviteViewModel to the ViewModelProvider and gives it the SettingProvider singleton for
 * the stored context. Requesting a class that InviteViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package com.velnezo.dialog.invite;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class InviteViewModelFactory implements ViewModelProvider.Factory {
  private Context context;

  public InviteViewModelFactory(Context context) {
    this.context = context;
  }

  @NonNull @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // isAssignableFrom also accepts supertypes of InviteViewModel, such as ViewModel itself.
    if (!modelClass.isAssignableFrom(InviteViewModel.class)) {
      throw new IllegalArgumentException("ProfileDialogFactory Unknown type");
    }

    SettingProvider repository = SettingProvider.getInstance(context);
    //noinspection unchecked
    return (T) new InviteViewModel(repository);
  }
}
