/*
 * Singleton listener: on dismiss it calls WarningDialog.onConfirm, and on action it passes itself
 * to DialogListenerUtils.onShown.
 */
package com.velnezo.dialog.util;

public final class OkDialogListener implements DialogActionListener {
    public static final OkDialogListener INSTANCE = new OkDialogListener();
    private OkDialogListener() {}
    @Override
    public final void onDismiss() {
        WarningDialog.onConfirm();
    }

    @Override
    public void onAction() {
        DialogListenerUtils.onShown(this);
    }
}
