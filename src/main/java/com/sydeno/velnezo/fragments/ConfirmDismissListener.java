/*
 * Links a confirm dialog to one MainFragment: confirming makes that fragment leave its screen
 * through MainFragment.leaveScreenOf.
 */
package com.sydeno.velnezo.fragments;

import com.velnezo.dialog.confirmdialog.ConfirmListener;

public final class ConfirmDismissListener implements ConfirmListener {
    public final MainFragment owner;

    public ConfirmDismissListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        MainFragment.leaveScreenOf(this.owner);
    }

    @Override
    public void onCancel() {
        ConfirmListener.super.onCancel();
    }

    @Override
    public void onDismiss() {
        ConfirmListener.super.onDismiss();
    }
}
