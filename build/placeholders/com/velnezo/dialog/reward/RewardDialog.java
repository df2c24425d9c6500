package com.velnezo.dialog.reward;

import com.sydeno.velnezo.models.Reward;
import com.velnezo.dialog.base.BaseDialogFragment;

/**
 * TEMPORARY build placeholder: the real RewardDialog is written by the dialog work of issue 4; this only lets
 * BaseFragment name it, and is deleted when the real class lands.
 */
public class RewardDialog extends BaseDialogFragment {
    public static RewardDialog newInstance(Reward reward, boolean showAnimation) {
        return new RewardDialog();
    }

    // (placeholder) RewardFragment: runs when the shown coins are confirmed
    public void setOnConfirmed(Runnable onConfirmed) {
    }

    // (placeholder) MatchResultFragment: the view the reward flies to
    public void setAnchor(android.view.View anchor) {
    }

    // (placeholder) MainFragment: the view the reward flies to, and what runs once the dialog is gone
    public void setTargetView(android.view.View target) {
    }

    public void setDismissCallback(Runnable dismissCallback) {
    }
}
