/*
 * Shows the outcome of a finished match and the coins won. newInstance packs game data, an end
 * code and an optional user into arguments, which onCreate reads to build a MatchResultViewModel.
 * When a match result arrives, a tour game applies it at once, while other games show loading,
 * request an ad and possibly show a reward ad before applyResultState sets icon sizes, the
 * animation id, the gold count animation and an optional rating prompt. Coin-collect clicks either
 * offer an ad or show a warning; after a watched ad the coins are spent on the server, claimed in
 * the header and animated into the gold counter.
 */
package com.sydeno.velnezo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.DetailBindingBase;
import com.sydeno.velnezo.viewmodelfactories.WinnerViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.MatchResultViewModel;
import com.sydeno.velnezo.helper.RateAppHelper;
import com.sydeno.velnezo.models.Ad;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.models.MatchResult;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.utils.Logger;
import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.customview.animation.PairAnimator;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.DialogManager;
import com.velnezo.dialog.reward.RewardDialog;
import com.velnezo.dialog.util.WarningDialog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class MatchResultFragment extends DialogHostFragment<DetailBindingBase, MatchResultViewModel> {

    /**
     * Set by showRewardDialog; when an ad response later arrives while it is set, the back stack
     * is popped once and the flag cleared.
     */
    private boolean rewardPending = false;
    /**
     * Filled by initArgs from BaseFragment.onCreate, before this class's onCreate passes it to the
     * view model factory; without arguments it is a new GameData.
     */
    private GameData gameData;

    /**
     * Prompts only for non-tour games that ended with code 0 and a WIN result.
     */
    private void maybeShowRating(MatchResult result) {
        if (gameData.isTourGame()){
            return;
        }

        if (result.getMatchEndCode() == 0 && result.getMatchResult() != null && result.getMatchResult() == MatchResult.Result.WIN){
            RateAppHelper.showIfNeeded(this);
        }
    }

    /**
     * The no-ad and error paths run onComplete directly, which hides loading and applies the
     * result; with a valid ad it is handed to the ad dialog instead.
     */
    private void showResultAd(MatchResult result) {
        if (result == null) return;

        if (gameData.isTourGame()){
            applyResultState(result);
            return;
        }

        showLoading();

        Runnable onComplete = () -> {
            hideLoading();
            applyResultState(result);
        };
        int adTypeId = 23;
        CallServer.getDefaultClient().getGameAd(result.getMatchResult().id,adTypeId)
            .subscribe(new ResponseCallback<BaseResponse<Ad>>(){
                @Override
                public void onSuccess(BaseResponse<Ad> adResponse) {
                    if (adResponse.resultStatusCode == 1) {
                        onValidResponse(adResponse);
                    } else {
                        onComplete.run();
                    }
                }

                @Override
                public void onValidResponse(BaseResponse<Ad> response) {
                    if (rewardPending){
                        getFragmentManager().popBackStack();
                        rewardPending = false;
                    }
                    showAdDialog(result, onComplete);
                }

                @Override
                public void onError(Throwable e) {
                    onComplete.run();
                }
            });
    }

    /**
     * The user is optional; when it is null the key is absent and onCreate reads null.
     */
    public static MatchResultFragment newInstance(VelnezoKhanUser currentUser, int endMatchCode, GameData gameData) {
        MatchResultFragment matchResultFragment = new MatchResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("game_data", gameData);
        args.putInt("end_match_code", endMatchCode);
        if (currentUser != null)
            args.putParcelable("zebelkhan_user", currentUser);
        matchResultFragment.setArguments(args);
        return matchResultFragment;
    }

    /**
     * After a 1000 ms delay, the coin icon and reward text fly over 500 ms to the centre of the
     * header's gold text while shrinking to zero, then hide and reset their positions before the
     * gold count animates up.
     */
    private void animateCoinsFlight(int increaseCoinValue) {
        binding.rewardText.setVisibility(View.VISIBLE);
        float origX = binding.coinIcon.getX();
        float origY = binding.coinIcon.getY();
        float origScaleX = binding.coinIcon.getScaleX();
        float origScaleY = binding.coinIcon.getScaleY();

        int[] coinValueLoc = new int[2];
        binding.detailHeader.coinFrame.getLocationOnScreen(coinValueLoc);
        int coinValueX = coinValueLoc[0];
        int coinValueY = coinValueLoc[1];

        // Integer halves are used, for example a frame at x 300, a gold text 80 wide and an icon
        // 40 wide give 300 + 40 - 20 = 320.
        float targetX = (float) (coinValueX + binding.detailHeader.goldText.getWidth()/2) - binding.coinIcon.getWidth()/2;
        float targetY = (float) (coinValueY + binding.detailHeader.goldText.getHeight()/2) - binding.coinIcon.getHeight()/2;

        // Flying coin animation
        binding.coinIcon.animate().
            setStartDelay(1_000).
            setDuration(500).
            x(targetX).y(targetY).
            withEndAction(() -> {
                binding.coinIcon.setVisibility(View.GONE);
                binding.coinIcon.setX(origX);
                binding.coinIcon.setY(origY);
                ViewBindings.animateNumberIncrease(binding.detailHeader.goldText, increaseCoinValue);
            }).
            start();
        binding.coinIcon.animate().setStartDelay(1_000).setDuration(500).
            scaleX(0).scaleY(0).start();

        // Coin text animation
        binding.rewardText.animate().
            setStartDelay(1_000).
            setDuration(500).
            x(targetX).y(targetY).
            withEndAction(() -> {
                binding.rewardText.setVisibility(View.GONE);
                binding.rewardText.setX(origX);
                binding.rewardText.setY(origY);
            }).
            start();
        binding.rewardText.animate().setStartDelay(1_000).setDuration(500).
                scaleX(0).scaleY(0).withEndAction(() -> {
                // Scale is restored so the text appears at full size the next time it is shown.
                binding.rewardText.setScaleX(1);
                binding.rewardText.setScaleY(1);
        }).start();
    }

    /**
     * A value of 1 offers the not-enough-gold ad dialog, and if it cannot be shown the pending
     * coin total is reset to 0; -22 shows the not-enough-money text and any other value the
     * generic error.
     */
    private void handleCoinCollect(int increaseCoin) {
        // A mutable holder is needed because the lambdas can only capture effectively final
        // locals.
        AtomicBoolean adWatched = new AtomicBoolean(false);
        Runnable onAdWatched = () -> adWatched.set(true);
        Runnable onAdClosed = () -> {
            if (!adWatched.get()) {
                return;
            }

            // The total is negated before spending, so a pending total of 50 calls useCoin(-50,
            // 1).
            int coinsNeeded = viewModel.getTotalIncreaseCoin().getValue() * -1;
            CallServer.getDefaultClient().useCoin(coinsNeeded, 1).subscribe(new ResponseSuccessObserver(this));
        };

        if (increaseCoin == 1){
            if (!DialogManager.instance.showNotEnoughGold(activity, onAdWatched, onAdClosed)) {
                viewModel.getTotalIncreaseCoin().setValue(0);
            }
        }else {
            int resId = increaseCoin == -22 ? R.string.not_enough_money : R.string.error_message;
            WarningDialog.createWithText(activity, getString(resId), getString(R.string.alert));
        }
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
        viewModel.getMatchResultEvent().observe(this,this::showResultAd);
        viewModel.getViewClickEvent().observe(this,this::handleCoinCollect);
    }

    /**
     * Returns to the main fragment instead of popping back, and does nothing without a
     * MainActivity host.
     */
    @Override
    public void dismissBottomBar() {
        if (hasHostActivity())
            hostActivity.showMainFragment(false);
    }

    /**
     * Defaults are 56, 100 and -1; WIN gives 55, 99, 113, LOSE gives 57, 101, -1 and EQUAL gives
     * 56, 100, 113. The gold count animates only for end code 0 with a positive coin increase.
     */
    private void applyResultState(MatchResult result){
        int iconSizeInDps = 56;
        int thumbSizeInDps = 100;
        int animId = -1;

        if (result != null) {
            if (result.getMatchResult() == MatchResult.Result.WIN) {
                iconSizeInDps = 55;
                thumbSizeInDps = 99;
                animId = 113;
            } else {
                if (result.getMatchResult() == MatchResult.Result.LOSE) {
                    iconSizeInDps = 57;
                    thumbSizeInDps = 101;
                }
                if (result.getMatchResult() == MatchResult.Result.EQUAL) {
                    animId = 113;
                }
            }
            Logger.debug("win coin","win coin " + result.getIncreaseCoin() + "match end code " + result.getMatchEndCode());
            if (result.getMatchEndCode() == 0){
                if (result.getIncreaseCoin() > 0){
                    ViewBindings.animateNumberIncrease(binding.detailHeader.goldText, viewModel.getIncreaseGoldTotal().getValue());
                }
                maybeShowRating(result);
            }
        }
        viewModel.getIconSize().setValue(iconSizeInDps);
        viewModel.getAvatarSize().setValue(thumbSizeInDps);
        viewModel.getRankPosition().setValue(animId);
    }

    private void showAdDialog(MatchResult result, Runnable onComplete) {
        DialogManager.instance.showRewardAd(activity, onComplete, onComplete);
    }

    /**
     * Emits true first, then changes the header coins by the negated amount, 50 becoming -50, and
     * syncs the profile, passing emitter and amount to BooleanResultWithArgsObserver.
     */
    private Single<Boolean> claimCoins(int amount) {
        return Single.create((SingleEmitter<Boolean> emitter) -> {
            emitter.onSuccess(true);
            detailHeaderViewModel.changeCoins(amount * -1);
            detailHeaderViewModel.syncProfile().subscribe(new BooleanResultWithArgsObserver(this, emitter, amount));
        });
    }

    @Override
    void initArgs() {
        gameData = getArguments() != null ? getArguments().getParcelable("game_data") : new GameData();
    }

    @Override
    public Single<Boolean> showRewardDialog(Reward reward) {
        rewardPending = true;
        RewardDialog rewardDialog = RewardDialog.newInstance(reward, true);
        switch (reward.getType()) {
            case 1:
                rewardDialog.setTargetView(binding.detailHeader.infoLayout);
                break;
            case 2:
                rewardDialog.setTargetView(binding.detailHeader.goldText);
                break;
        }

        rewardDialog.show(getFragmentManager(), "RewardDialog");
        return Single.just(true).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the pending total whatever the result.
     */
    public void onCoinsClaimed(Boolean result) {
        viewModel.getTotalIncreaseCoin().setValue(0);
    }

    public void onCoinsSent(BaseResponse baseResponse) {
        // Shows the total with a plus sign, such as "+50", then observes the claim on the main
        // thread.
        binding.rewardText.setText("+" + String.valueOf(viewModel.getTotalIncreaseCoin().getValue()));
        claimCoins(viewModel.getTotalIncreaseCoin().getValue()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ToggleResultObserver(this));
    }

    /**
     * Stops without emitting when the result is false or the game is a tour game; otherwise the
     * emitter succeeds only when the scale-and-rotate animation completes, just before the flight
     * starts.
     */
    public void onAdWatched(SingleEmitter<Boolean> emitter, int amount, Boolean success) {
        if (!success)
            return;

        if (gameData.isTourGame())
            return;

        binding.coinIcon.setVisibility(View.VISIBLE);
        PairAnimator animator = PairAnimator.scaleAndRotate(binding.coinIcon, 4, 1_000, 3);
        animator.setCompleteCallback(() -> {
            emitter.onSuccess(true);
            animateCoinsFlight(amount);
        });
        animator.start();
    }

    @Override
    public void hideSystemUi() {
        ViewUtils.hideSystemUi(activity.getWindow().getDecorView());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the end code is 0 and the user null; hostActivity, activity and
        // gameData were filled by super.onCreate.
        int endMatchCode = getArguments() != null ? getArguments().getInt("end_match_code",0) : 0;
        VelnezoKhanUser velnezoKhanUser = getArguments() != null ? getArguments().getParcelable("zebelkhan_user") : null;
        viewModel = ViewModelProviders.of(this, new WinnerViewModelFactory(hostActivity,activity,velnezoKhanUser,endMatchCode,gameData))
                .get(MatchResultViewModel.class);

        bindObservers();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_winner);
        // The fragment itself, not its view lifecycle, owns the binding here.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setHeaderViewModel(detailHeaderViewModel);

        // Requires a MainActivity host; the game state is set on every view creation.
        hostActivity.setGameState(13);

        return binding.getRoot();
    }
}
