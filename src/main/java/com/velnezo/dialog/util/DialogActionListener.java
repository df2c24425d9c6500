/*
 * Callbacks a dialog fires: onDismiss when it closes, onAction on a tap.
 */
package com.velnezo.dialog.util;

public interface DialogActionListener {
    void onDismiss();
    void onAction();
}
