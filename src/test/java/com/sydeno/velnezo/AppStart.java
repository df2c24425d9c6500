package com.sydeno.velnezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.sydeno.velnezo.stubs.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): starts the stand-in servers, then runs the app as Android does
 * (the Application, then the launcher activity) and prints what each screen shows.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Ddevice=ID] [-Dlatency=MS]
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
    }
}
