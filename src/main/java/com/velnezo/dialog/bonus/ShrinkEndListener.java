package com.velnezo.dialog.bonus;

import android.animation.Animator;

import com.sydeno.velnezo.utils.listeners.AnimatorEndListener;

// the bonus card has turned edge-on: its face is hidden before it grows back
public final class ShrinkEndListener implements AnimatorEndListener {
    public final BonusResultDialog owner;

    public ShrinkEndListener(BonusResultDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.onAnimationStart(animator);
    }
}
