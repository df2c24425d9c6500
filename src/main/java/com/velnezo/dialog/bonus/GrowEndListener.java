package com.velnezo.dialog.bonus;

import android.animation.Animator;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

// the bonus card has turned over: the reward is granted
public final class GrowEndListener implements AnimatorEndListener {
    public final BonusResultDialog owner;

    public GrowEndListener(BonusResultDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.onAnimationEnd(animator);
    }
}
