/*
 * Full-screen dialog that shows a BonusResult passed in its arguments. When the current bonus is
 * the user's one, it plays a shrink-and-grow animation on the bonus card and then asks a
 * RewardSource for the reward. onCreate reads the arguments through initData before building the
 * view model from them, and view-model events trigger the animation, the reward request or a back
 * press. The reward is requested at most once, and its success pops the dialog off the back stack.
 */
package com.velnezo.dialog.bonus;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.models.Bonus;
import com.sydeno.velnezo.models.BonusResult;
import com.sydeno.velnezo.models.Reward;
import com.velnezo.customview.animation.ScaleAnimator;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseDialogFragment;
import com.velnezo.dialog.binding.BonusBinding;

import java.util.List;

public class BonusResultDialog extends BaseDialogFragment<BonusViewModel, BonusBinding> {
    private BonusResult bonusResult;
    /**
     * Set before the first reward request, so every later call returns early.
     */
    private boolean rewardGiven = false;
    private RewardSource rewardSource;

    private void showBounceAnimation() {
        // The current bonus is the last one in the list, and the card animates only when its id
        // equals the user's bonus id.
        boolean isClaimed = viewModel.getCurrentBonus().getId() == ((BonusViewModel) viewModel).userBonus.getBonusId();

        if (!isClaimed)
            return;

        ScaleAnimator.Builder builder = new ScaleAnimator.Builder(((BonusBinding) binding).includedBounce.getRoot());

        builder.setShrinkEndListener(new ShrinkEndListener(this));
        builder.setGrowEndListener(new GrowEndListener(this));

        // Shrink and grow each take 400 ms, and the shrink starts at once.
        builder.setShrinkDuration(400);
        builder.setGrowDuration(400);

        builder.setShrinkDelay(0);

        ScaleAnimator scaleAnimator = builder.build();

        scaleAnimator.start();
    }

    public static BonusResultDialog newInstance(BonusResult bonusResult) {
        BonusResultDialog newFragment = new BonusResultDialog();
        Bundle args = new Bundle();
        args.putParcelable("bonus_result", bonusResult);
        newFragment.setArguments(args);
        return newFragment;
    }

    private void grantReward() {
        if (rewardGiven)
            return;
        // Set before the search, so a run that finds no matching bonus still blocks every later
        // attempt.
        rewardGiven = true;

        Bonus lastBonus = null;
        List<Bonus> allBonuses = bonusResult.getBonuses();

        // search for the user's current bonus
        for (Bonus bonus : allBonuses) {
            boolean areValid = bonus.getId() == bonusResult.getUserBonuses().getBonusId();
            if (areValid) {
                lastBonus = bonus;
                break;
            }
        }

        if (lastBonus == null)
            return;

        // The reward carries the count of the first bonus whose id matches the user's bonus id.
        Reward reward = new Reward(2, lastBonus.getCount());

        if (rewardSource != null)
            rewardSource.fetchReward(reward).subscribe(new BonusResultObserver(this));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back goes through the back-stack entry that show created, instead of cancelling
                // the dialog directly.
                getFragmentManager().popBackStack();
            }
        };
    }

    @Override
    public void initData() {
        if (getArguments() == null) {
            dismiss();
            return;
        }

        bonusResult = getArguments().getParcelable("bonus_result");

        // Missing arguments or a missing parcel close the dialog.
        if (bonusResult == null)
            dismiss();
    }

    public void onAnimationStart(Animator animator) {
        ((BonusBinding) binding).includedBounce.lockLayout.setVisibility(View.INVISIBLE);
    }

    public void onAnimationEnd(Animator animator) {
        grantReward();
    }

    public void onRewardGranted(Boolean granted) {
        // Pops the back stack whatever the granted value is.
        getFragmentManager().popBackStack();
    }

    public void setRewardSource(RewardSource source) {
        rewardSource = source;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come after super.onCreate, whose initData call fills in bonusResult for the
        // factory.
        viewModel = ViewModelProviders.of(this, new BonusViewModelFactory(bonusResult)).get(BonusViewModel.class);
        ((BonusViewModel) viewModel).getDismissEvent().observe(this, v -> {
            showBounceAnimation();
        });

        ((BonusViewModel) viewModel).getRewardEvent().observe(this, v -> {
            grantReward();
        });

        ((BonusViewModel) viewModel).getConfirmEvent().observe(this, v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        initBinding(inflater, R.layout.daily_bounce_dialog);
        binding.setModel(viewModel);

        ((BonusBinding) binding).includedBounce.getRoot().setOnClickListener(v -> showBounceAnimation());

        setupWindowStyle();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
