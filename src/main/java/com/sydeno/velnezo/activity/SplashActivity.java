/*
 * Splash screen that downloads media first and then either opens the main screen or logs in.
 * onCreate sets up full-screen UI, starts the typewriter and calls startDownload. The fetch
 * callback updates the progress bar and logo, and once progress reaches max - 1 it calls
 * proceedToNext. That method hides the splash views, resets the config-loaded flag and stores the
 * device id in sessionKey. With a stored user it opens MainActivity after 500 ms, and otherwise it
 * calls loginUser, whose SplashLoginCallback reads sessionKey and retryCount.
 */
package com.sydeno.velnezo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sydeno.velnezo.Application;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.network.media.MediaRepository;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.sydeno.velnezo.zebelkhanhelpers.Typewriter;
import com.velnezo.musicplayer.MusicPlayer;

public class SplashActivity extends AppCompatActivity {

    /**
     * Stays null until proceedToNext sets it, so loginUser must not run earlier, or the request
     * would send the string "*null".
     */
    public String sessionKey = null;
    /**
     * Reset to 0 in proceedToNext and raised by SplashLoginCallback on each failed login. Against
     * its limit of 2, that allows three login attempts (0, 1, 2) before the fault toast.
     */
    int retryCount = 0;
    ProgressBar progressBar;
    ImageView logoImage;
    Typewriter typewriter;

    private void launchActivity(Intent intent) {
        startActivity(intent);
    }

    private void proceedToNext() {
        typewriter.setText(null);
        typewriter.clearText();
        typewriter.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        findViewById(R.id.splash_view).setVisibility(View.GONE);
        GameConfigHelper.Companion.getInstance().resetConfigLoaded();
        sessionKey = ViewUtils.getDeviceId(this);
        retryCount = 0;
        // A non-zero stored user id skips login and schedules MainActivity 500 ms later on a new
        // Handler. Zero means no saved user, so a login request is sent instead.
        if (SettingProvider.getInstance(this).getUserId() != 0) {
            new Handler().postDelayed(() -> launchActivity(new Intent(this, MainActivity.class)), 500);
        } else {
            loginUser();
        }
        // This runs on both branches, right after the launch is scheduled or the login request is
        // sent.
        requestPermissions();
    }

    private void requestPermissions() {
        // Music starts only when not muted and when the build fingerprint does not contain
        // "generic".
        if (!SettingProvider.getInstance(this).isMusicMuted() && !Build.FINGERPRINT.contains("generic"))
            MusicPlayer.Companion.getInstance().play(this, 238);
    }

    private void startDownload() {
        FirebaseAnalytics analytics = ((Application) getApplication()).getAnalytics();

        // Status becomes 6 only when the stored cache id is 5 or less. That branch logs the start
        // event, prefetches media and saves 6. For example, a first run with cache id 0 takes the
        // branch, and the next run reads 6 and keeps status 5, so neither the prefetch nor the
        // events repeat.
        int status = 5;
        if (SettingProvider.getInstance(this).getCacheId() <= 5) {
            status = 6;

            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("start_download", "Ok");
                analytics.logEvent("download", bundle);
            }

            MediaRepository.Companion.getInstance().prefetch(this);
            SettingProvider.getInstance(this).setCacheId(6);
        }

        // The lambda can capture only effectively final locals, so status is copied after its last
        // assignment.
        int finalStatus = status;
        MediaRepository.Companion.getInstance().fetchMedia((max, progress, uri) -> {
            progressBar.setMax(max);
            progressBar.setProgress(progress);

            // Each non-null uri not ending in ".mp3" is loaded into the logo, so the logo shows
            // the most recent such media.
            if (uri != null) {
                if (!uri.toString().endsWith(".mp3"))
                    Glide.with(logoImage.getContext())
                            .load(uri)
                            .into(logoImage);
            }

            // The download has finished
            if ((max - 1) == progress) {
                // Completion means progress equals max - 1; for example, with max 20, progress 19
                // triggers it. The finish event is logged only on the run that took the prefetch
                // branch. Every callback meeting this test calls proceedToNext.
                if (finalStatus == 6) {
                    if (analytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("finish_download", "Ok");
                        analytics.logEvent("download", bundle);
                    }
                }
                proceedToNext();
            }

            return null;
        });
    }

    /**
     * Package-private so SplashLoginCallback can call it again. It sends "*" plus sessionKey, a
     * fixed string, device info, a fixed version string and three fixed numbers to
     * restoreAuthentication, and the reply goes to a new SplashLoginCallback.
     */
    final void loginUser() {
        String ver = ViewUtils.getDeviceInfo();
        CallServer.getDefaultClient().restoreAuthentication("*" + sessionKey, "RuMcRuLuRTemRuLuRIKaRTafRuTMRuaeRTafRImu", ver,
                "3.4.8", 10, 1, 288)
                .subscribe(new SplashLoginCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, which Android enforces by
        // throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.hideSystemUi(getWindow().getDecorView());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.login_bg));
        setContentView(R.layout.activity_splash);

        typewriter = findViewById(R.id.typewriter);

        typewriter.setCharacterDelay(100);
        // The typewriter replays the text it already holds from the layout, one character every
        // 100 ms.
        typewriter.animateText(typewriter.getText(), true);
        logoImage = findViewById(R.id.logo_img);
        progressBar = findViewById(R.id.download_pb);
        // This runs last because the download callback uses logoImage and progressBar, which must
        // be looked up first.
        startDownload();
    }

}
