/*
 * Creates an InviteCodeViewModel from the SettingProvider singleton for the stored context and the
 * reward listener given at construction, so the view model can report rewards back to whoever
 * built the factory. Other ViewModel classes are rejected with an exception. The constructor is
 * package-private, so only classes in this package can create the factory.
 */
package com.velnezo.dialog.invitecode;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class InviteCodeViewModelFactory implements ViewModelProvider.Factory {
  private Context context;
  private OnRewardListener rewardListener;

  InviteCodeViewModelFactory(Context context, OnRewardListener rewardListener) {
    this.context = context;
    this.rewardListener = rewardListener;
  }

  @NonNull @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (!modelClass.isAssignableFrom(InviteCodeViewModel.class)) {
      throw new IllegalArgumentException("ProfileDialogFactory Unknown type");
    }

    SettingProvider repository = SettingProvider.getInstance(context);
    //noinspection unchecked
    return (T) new InviteCodeViewModel(repository, rewardListener);
  }
}
