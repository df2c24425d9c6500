package com.velnezo.dialog.invitecode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.network.image.ImageRepository;
import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseDialogFragment;
import com.velnezo.dialog.binding.EditDialogBinding;

public class InviteCodeDialog extends BaseDialogFragment<InviteCodeViewModel, EditDialogBinding> {
  private OnRewardListener rewardListener;

  @Override public void setupWindowStyle() {
    if (P1() == null) return;
    Window window = P1().getWindow();
    P1().setCanceledOnTouchOutside(true);
    if (window == null) return;
    ViewUtils.updateDecorView(window.getDecorView());
  }

  public void setRewardListener(OnRewardListener rewardListener) {
    this.rewardListener = rewardListener;
    if (viewModel != null) viewModel.setRewardListener(rewardListener);
  }

  @Override public void v0(@Nullable Bundle savedInstanceState) {
    super.v0(savedInstanceState);
    viewModel = ViewModelProviders.of(this, new InviteCodeViewModelFactory(u(), rewardListener)).get(InviteCodeViewModel.class);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    initBinding(inflater, R.layout.enter_invite_dialog);
    binding.image.setImageURI(ImageRepository.getInstance().getImageUri(63));
    binding.setModel(viewModel);
    setupWindowStyle();
    return binding.getRoot();
  }
}
