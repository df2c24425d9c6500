package com.velnezo.dialog.loading;

/**
 * TEMPORARY build placeholder for src/main/java/com/velnezo/dialog/loading/LoadingText.java, which
 * sits in the excluded dialog module (issue "Bring the dialog module into the build"); deleted
 * when the dialog module's line leaves the exclusion list of pom.xml.
 */
public class LoadingText {
    public LoadingText(String title, String subtitle) {
    }
}
