package com.sydeno.velnezo.activity;

/**
 * TEMPORARY build placeholder: src/main/java/.../activity/MainActivity.java does not compile yet
 * (issue "Bring the fragments and MainActivity into the build"). It only lets SplashActivity name
 * the class in the intent it starts; it is staged into the build instead of the real file, and is
 * deleted together with the real file's line in the exclusion list of pom.xml.
 */
public class MainActivity extends BaseActivity {
    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
    }

    // (placeholder) the real class checks the app version with the server
    public void checkForUpdates() {
    }

    // (placeholder) the tag and fragment on show, read by RewardManager
    public String currentFragmentTag = "MainFragment";
    public com.sydeno.velnezo.fragments.BaseFragment currentFragment;

    // (placeholder) MainFragment: true until the main screen has started once
    public static boolean isFirstStart = true;
}
