package com.velnezo.dialog.util;

/** Title and message a warning dialog shows. */
public class WarningDialogData {
    private final String title;
    private final String message;

    public WarningDialogData(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
