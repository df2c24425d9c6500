/*
 * Untitled dialog with a half-transparent background whose window is set up just before each show.
 */
package com.velnezo.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.dialog.R;

public class TransparentDialog extends Dialog {

    public TransparentDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog);
        // Window features must be requested before any content is set, so this happens in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window == null) return;

        window.setBackgroundDrawableResource(R.color.transparent_50);
        // With this flag the window does not take key input focus.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Writes the attributes back unchanged.
        window.setAttributes(layoutParams);
        ViewUtils.hideSystemUi(window.getDecorView());
    }

    @Override
    public void show() {
        setupWindow();
        super.show();
    }
}
