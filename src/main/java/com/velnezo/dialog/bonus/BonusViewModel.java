/*
 * View model for the bonus dialog, holding the bonus list and the user's bonus. Its claimer calls
 * back into claimReward. If the bonus is already claimed, claimReward fires the dismiss event;
 * otherwise it claims and then fires the reward event through RewardObserver.
 */
package com.velnezo.dialog.bonus;

import com.sydeno.velnezo.models.Bonus;
import com.sydeno.velnezo.models.UserBonus;
import com.velnezo.customview.binding.SingleLiveEvent;
import com.velnezo.dialog.base.BaseViewModel;

import java.util.List;

public class BonusViewModel extends BaseViewModel {
    public int layoutVariableId = 92;
    private List<Bonus> bonuses;
    private Bonus currentBonus;
    public UserBonus userBonus;
    private BonusClaimer claimer;

    private SingleLiveEvent<Void> dismissEvent;
    private SingleLiveEvent<Void> rewardEvent;

    BonusViewModel(List<Bonus> bonuses, UserBonus userBonus) {
        this.bonuses = bonuses;
        this.userBonus = userBonus;

        BonusViewModel self = this;
        this.claimer = new BonusClaimer(bonuses, userBonus, () -> self.claimReward());
    }

    private void claimReward() {
        if (isCurrentBonusClaimed())
            getDismissEvent().call();
        else
            claimer.claim().subscribe(new RewardObserver(this));
    }

    public Bonus getCurrentBonus() {
        if (currentBonus == null)
            currentBonus = bonuses.get(bonuses.size() - 1);

        return currentBonus;
    }

    public BonusClaimer getClaimer() {
        return claimer;
    }

    SingleLiveEvent<Void> getDismissEvent() {
        if (dismissEvent == null) {
            // Created lazily, so observers and callers share one event instance.
            dismissEvent = new SingleLiveEvent<>();
        }

        return dismissEvent;
    }

    public SingleLiveEvent<Void> getRewardEvent() {
        if (rewardEvent == null) {
            rewardEvent = new SingleLiveEvent<>();
        }

        return rewardEvent;
    }

    public void onRewardResult(Boolean result) {
        // The Boolean result is ignored, so any success fires the event.
        getRewardEvent().call();
    }

    public boolean isCurrentBonusClaimed() {
        return getCurrentBonus().getId() == userBonus.getBonusId();
    }
}
