/*
 * Two-callback interface, one for a confirm action and one for a retry action, neither returning a
 * value.
 */
package com.sydeno.velnezo.activity;

public interface MainNavigator {
    void onConfirm();

    void onRetry();
}
