/*
 * Confirm-dialog listener tied to one MainActivity. Confirming opens the phone-entry screen with
 * back navigation, and cancel and dismiss fall back to the ConfirmListener interface defaults.
 */
package com.sydeno.velnezo.activity;

import com.velnezo.dialog.confirmdialog.ConfirmListener;

public final class MainConfirmListener implements ConfirmListener {
    public final MainActivity activity;

    public MainConfirmListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConfirm() {
        activity.showEnterPhoneWithBack();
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
