/*
 * Singleton listener: on dismiss it calls WarningDialog.onCancel, and on action it passes itself
 * to DialogListenerUtils.onShown.
 */
package com.velnezo.dialog.util;

public final class CancelDialogListener implements DialogActionListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();
    private CancelDialogListener() {}

    @Override
    public final void onDismiss() {
        WarningDialog.onCancel();
    }

    @Override
    public void onAction() {
        DialogListenerUtils.onShown(this);
    }
}
