/*
 * Store fragment that shows a three-column grid bound to a CoinSellViewModel and reacts to the
 * result codes that view model emits. A result of 1 opens a confirm dialog that spends the ad coin
 * amount and queues a reward. Other results show a warning. The queued reward is delivered in
 * onResume and then cleared. A type 2 reward gets its own dialog that adds the reward count to the
 * user's gold when confirmed. Every other reward type goes to the base class.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.MatchListBinding;
import com.sydeno.velnezo.viewmodelfactories.StoreViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.CoinSellViewModel;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.velnezo.dialog.DialogManager;
import com.velnezo.dialog.reward.RewardDialog;
import com.velnezo.dialog.util.WarningDialog;


public class RewardFragment extends BaseDetailFragment<MatchListBinding, CoinSellViewModel> {

    /**
     * Disposed when the confirm dialog is cancelled and again in onDestroy; both paths check for
     * null and for an already disposed state first.
     */
    private Disposable rewardDisposable;
    /**
     * Set by the confirm callback and consumed once in onResume, so the reward dialog appears only
     * after the fragment is visible again.
     */
    private Reward reward;

    private void showRewardOrError(int result) {
        // Code 1 is the only one that opens the spend dialog; any other code is sent to the
        // warning path.
        if (result == 1) {
            DialogManager.show(activity, () -> {
                        // The coin amount is negated before sending, so an ad coin value of 50
                        // becomes useCoin(-50, 1). This assumes getAdsCoinLive already holds a
                        // value.
                        CallServer.getDefaultClient().useCoin((-1 * viewModel.getAdsCoinLive().getValue().getCoin()), 1).subscribe(BaseResponseObserver.INSTANCE);
                        // The reward is stored as type 2 with the same coin count, which sends it
                        // down the custom dialog branch of showRewardDialog(Reward).
                        reward = new Reward(2, viewModel.getAdsCoinLive().getValue().getCoin());
                    }, this::disposeRewardSubscription);
            return;
        } else
            showRewardDialog(result);
    }

    private void disposeRewardSubscription() {
        if (rewardDisposable != null && !rewardDisposable.isDisposed())
            rewardDisposable.dispose();
    }

    private void showRewardDialog(int result) {
        // Only -22 picks the not-enough-coins text; any other code, for example 0, falls back to
        // the default error text.
        int errorTextId = result == -22
                ? R.string.not_enough_coins_error
                : R.string.default_error;

        WarningDialog.createWithText(
                activity,
                getString(errorTextId),
                getString(R.string.ok_button_text)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here releases the subscription if the fragment dies while it is still pending.
        disposeRewardSubscription();
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
        viewModel.getResultCode().observe(this, this::showRewardOrError);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reward is cleared right after delivery, so a later resume does not show it again.
        if (reward != null) {
            onRewardReceived(reward);
            reward = null;
        }
    }

    @Override
    public Single<Boolean> showRewardDialog(Reward reward) {
        // Any reward that is not type 2 is shown by the base class, and true is reported at once.
        if (reward.getType() != 2) {
            super.showRewardDialog(reward);
            return Single.just(true)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        RewardDialog rewardDialog = RewardDialog.newInstance(reward, true);
        rewardDialog.show(getFragmentManager(), "RewardDialog");
        // On confirm, the gold in the current score object is raised in place; for example, 100
        // gold and a count of 50 give 150. This assumes getScoreDataLive holds a value.
        rewardDialog.setOnConfirmed(() -> {
            UserScoreData userScore = viewModel.getScoreDataLive().getValue();
            userScore.setGold(userScore.getGold() + reward.getCount());
        });
        // True is emitted as soon as the dialog is shown, without waiting for the user to confirm.
        return Single.just(true)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onSetup() {
        super.onSetup();
        // Three columns per row for the match grid.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        binding.matchRecycler.setLayoutManager(glm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory needs both a context and the host activity to build the view model.
        viewModel = ViewModelProviders.of(this, new StoreViewModelFactory(getContext(), hostActivity))
                .get(CoinSellViewModel.class);
        bindObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_store);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The header view model may be absent, so the header is refreshed only when it exists.
        if (detailHeaderViewModel != null) {
            detailHeaderViewModel.updateHeader();
        }
        onSetup();
        return binding.getRoot();
    }

    // the coins granted for the watched ad need no handling here: the reward is shown when the fragment resumes
    static void onSessionCreated(BaseResponse response) {
    }
}
