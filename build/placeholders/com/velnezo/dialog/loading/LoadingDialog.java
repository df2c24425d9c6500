package com.velnezo.dialog.loading;

import android.app.Activity;
import android.app.Dialog;

/**
 * TEMPORARY build placeholder: src/main/java/com/velnezo/dialog/loading/LoadingDialog.java does not
 * compile yet (issue "Bring the dialog module into the build"). It only lets ChallengeManager name
 * the class; it is staged into the build instead of the real file, and is deleted when the dialog
 * module's line leaves the exclusion list of pom.xml.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity context) {
        super(context);
    }

    public void show2(LoadingText loadingText) {
        show();
    }
}
