/*
 * Receives a Reward; InviteCodeViewModelFactory passes an implementation to each
 * InviteCodeViewModel it creates.
 */
package com.velnezo.dialog.invitecode;

import com.sydeno.velnezo.models.Reward;

public interface OnRewardListener{
    void onReward(Reward reward);
}
