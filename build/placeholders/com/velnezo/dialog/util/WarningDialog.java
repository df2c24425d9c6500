package com.velnezo.dialog.util;

import android.app.Activity;
import android.app.Dialog;

/**
 * TEMPORARY build placeholder: src/main/java/com/velnezo/dialog/util/WarningDialog.java does not
 * compile yet (issue "Bring the dialog module into the build"). It only lets ChallengeManager name
 * the class; deleted when the dialog module's line leaves the exclusion list of pom.xml.
 */
public class WarningDialog extends Dialog {
    private WarningDialog(Activity context) {
        super(context);
    }

    public static WarningDialog createWithText(Activity activity, String message, String title) {
        return new WarningDialog(activity);
    }
}
