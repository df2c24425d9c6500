package com.sydeno.velnezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): starts the stand-in servers, then runs the app as Android does
 * (the Application, then the launcher activity, then the main screen it opens) and prints what each screen shows.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Ddevice=ID] [-Dlatency=MS] [-Dseconds=S]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        GameServer server = GameServer.shared();
        server.latencyMs = Long.getLong("latency", 300);
        System.out.println("stand-in game server at " + server.baseUrl());
        AppHarness.setDeviceId(System.getProperty("device", "start-device"));

        Activity screen = AppHarness.launch().get();
        ProgressBar progress = screen.findViewById(R.id.download_pb);
        String[] shown = {""};
        AppHarness.waitUntil(() -> {
            String now = "[" + screen.getClass().getSimpleName() + "] "
                    + AppHarness.visibleTexts(screen.getWindow().getDecorView())
                    + (progress.getVisibility() == View.VISIBLE ? " progress " + progress.getProgress() + "/" + progress.getMax() : "");
            if (!now.equals(shown[0])) System.out.println(shown[0] = now);
            return shadowOf(screen).peekNextStartedActivity() != null;
        }, 30000);
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("-> starts " + next.getComponent().getShortClassName() + " " + next.getExtras());

        // Android starts the activity the splash screen asked for: the main screen, against the stand-in hub too
        HubServer.shared();
        AppHarness.initFirebase();
        AppHarness.startSignalService();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + Long.getLong("seconds", 10) * 1000;
        AppHarness.waitUntil(() -> {
            String now = "[" + main.getClass().getSimpleName() + "] " + AppHarness.visibleTexts(main.getWindow().getDecorView());
            if (!now.equals(shown[0])) System.out.println(shown[0] = now);
            return System.currentTimeMillis() > end;
        }, Long.getLong("seconds", 10) * 1000 + 5000);
    }
}
