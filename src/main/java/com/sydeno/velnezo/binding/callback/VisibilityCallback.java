/*
 * Pairs a show callback with a hide callback for visibility changes.
 */
package com.sydeno.velnezo.binding.callback;

public interface VisibilityCallback {
    void onShow();
    void onHide();
}
