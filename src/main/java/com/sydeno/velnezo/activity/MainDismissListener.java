/*
 * Stateless singleton dialog listener. A dismissal calls MainActivity.ignoreDismiss, and onAction
 * is passed on to DialogListenerUtils.onShown with this listener.
 */
package com.sydeno.velnezo.activity;

import com.velnezo.dialog.util.DialogActionListener;
import com.velnezo.dialog.util.DialogListenerUtils;

public final class MainDismissListener implements DialogActionListener {
    public static final MainDismissListener INSTANCE = new MainDismissListener();
    private MainDismissListener() {
    }

    @Override
    public void onAction() {
        DialogListenerUtils.onShown(this);
    }

    @Override
    public final void onDismiss() {
        MainActivity.ignoreDismiss();
    }
}
