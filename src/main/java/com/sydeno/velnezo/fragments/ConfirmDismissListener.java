package com.sydeno.velnezo.fragments;

import com.velnezo.dialog.confirmdialog.ConfirmDialogKt;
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
        ConfirmDialogKt.attachListener(this);
    }

    @Override
    public void onDismiss() {
        ConfirmDialogKt.detachListener(this);
    }
}
