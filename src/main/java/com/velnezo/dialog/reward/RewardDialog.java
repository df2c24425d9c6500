package com.velnezo.dialog.reward;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.network.media.MediaRepository;
import com.velnezo.customview.glide.ViewUtilsKt;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseDialogFragment;
import com.velnezo.dialog.binding.BaseMediaBinding;
import com.velnezo.dialog.media.MediaViewModel;

// reward_dialog: shows a reward won; on closing, the header counter it goes to (target view) bounces
public class RewardDialog extends BaseDialogFragment<MediaViewModel, BaseMediaBinding> {
    private Reward reward;
    private boolean animateTarget;
    private View targetView;
    private Runnable dismissCallback;
    private Runnable onConfirmed;

    public static RewardDialog newInstance(Reward reward, boolean animateTarget) {
        RewardDialog dialog = new RewardDialog();
        Bundle args = new Bundle();
        args.putParcelable("reward", reward);
        args.putBoolean("animate_target", animateTarget);
        dialog.setArguments(args);
        return dialog;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setDismissCallback(Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setOnConfirmed(Runnable onConfirmed) {
        this.onConfirmed = onConfirmed;
    }

    @Override
    public void initData() {
        reward = getArguments() != null ? getArguments().getParcelable("reward") : null;
        if (reward == null) reward = new Reward();
        animateTarget = getArguments() != null && getArguments().getBoolean("animate_target");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // the reward's icon as the achievements show it: 5 honour, 6 spins, else coins
                int mediaId = reward.getType() == 5 ? 165 : reward.getType() == 6 ? 184 : 144;
                return (T) new MediaViewModel(reward, MediaRepository.Companion.getInstance().findById(mediaId),
                        String.valueOf(reward.getCount()), -1);
            }
        }).get(MediaViewModel.class);
        // the confirm event reaches one observer only: this one also closes the dialog
        viewModel.getConfirmEvent().observe(this, v -> {
            if (onConfirmed != null) onConfirmed.run();
            if (getFragmentManager() != null)
                getFragmentManager().popBackStack();
            else
                dismiss();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initBinding(inflater, R.layout.reward_dialog);
        binding.setViewModel(viewModel);
        setupWindowStyle();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (animateTarget && targetView != null) ViewUtilsKt.showBonusAnimation(targetView);
        if (dismissCallback != null) dismissCallback.run();
    }
}
