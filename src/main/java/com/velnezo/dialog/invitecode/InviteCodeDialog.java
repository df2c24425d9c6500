package com.velnezo.dialog.invitecode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.network.media.ImageRepository;
import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseDialogFragment;
import com.velnezo.dialog.binding.EditDialogBinding;

public class InviteCodeDialog extends BaseDialogFragment<InviteCodeViewModel, EditDialogBinding> {
  private OnRewardListener rewardListener;

  @Override public void setupWindowStyle() {
    if (getDialog() == null) return;
    Window window = getDialog().getWindow();
    getDialog().setCanceledOnTouchOutside(true);
    if (window == null) return;
    ViewUtils.updateDecorView(window.getDecorView());
  }

  public void setRewardListener(OnRewardListener rewardListener) {
    this.rewardListener = rewardListener;
    if (viewModel != null) viewModel.setRewardListener(rewardListener);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this, new InviteCodeViewModelFactory(getContext(), rewardListener)).get(InviteCodeViewModel.class);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    initBinding(inflater, R.layout.enter_invite_dialog);
    binding.image.setImageURI(ImageRepository.getInstance().getMediaUri(63));
    binding.setModel(viewModel);
    setupWindowStyle();
    return binding.getRoot();
  }
}
