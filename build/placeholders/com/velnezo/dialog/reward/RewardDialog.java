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
}
