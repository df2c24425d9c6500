package com.velnezo.dialog.binding;

import android.widget.TextView;

// Binding adapter of enter_name_dialog's character counter
public class TextBindings {
    public static void setCount(TextView textView, int count) {
        textView.setText(String.valueOf(count));
    }
}
