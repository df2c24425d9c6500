package com.velnezo.dialog.util;

/** The warning dialog as its click handler sees it. */
public interface WarningDialogCallback {
    void onDismiss();
}
