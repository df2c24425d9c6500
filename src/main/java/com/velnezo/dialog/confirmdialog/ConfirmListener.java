/*
 * Optional cancel, confirm and dismiss callbacks that each do nothing by default.
 */
package com.velnezo.dialog.confirmdialog;

public interface ConfirmListener {
    default void onCancel() {
    }

    default void onConfirm() {
    }

    default void onDismiss() {
    }
}
