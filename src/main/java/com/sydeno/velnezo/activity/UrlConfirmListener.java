/*
 * Confirm-dialog listener that keeps an activity and a url. Confirming passes the url to
 * MainActivity.joinChannel, and cancel and dismiss use the ConfirmListener interface defaults.
 */
package com.sydeno.velnezo.activity;

import com.velnezo.dialog.confirmdialog.ConfirmListener;

public final class UrlConfirmListener implements ConfirmListener {
    public final MainActivity activity;
    public final String url;

    public UrlConfirmListener(MainActivity mainActivity, String url) {
        this.activity = mainActivity;
        this.url = url;
    }

    @Override
    public final void onConfirm() {
        this.activity.joinChannel(this.url);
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
