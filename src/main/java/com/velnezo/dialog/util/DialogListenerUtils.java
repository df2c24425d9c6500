/*
 * Holds a static onShown hook that takes a listener and has an empty body.
 */
package com.velnezo.dialog.util;

public final class DialogListenerUtils {
    public static void onShown(DialogActionListener listener){}
}
