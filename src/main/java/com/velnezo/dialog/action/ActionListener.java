/*
 * Single-method callback, with no data, run when an action occurs.
 */
package com.velnezo.dialog.action;

public interface ActionListener {
    void onAction();
}
