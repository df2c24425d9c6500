package com.sydeno.velnezo;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.activity.SplashActivity;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    private Intent startedActivity(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void splashDownloadsMediaRegistersTheDeviceAndOpensTheMainScreen() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-a");

        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);
        waitUntil(() -> startedActivity(splash) != null, 20000);

        Intent next = startedActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_NEW_USER", false));
        File cache = new File(splash.getCacheDir(), "v2");
        assertTrue(new File(cache, "thumbnail.png").length() > 0);
        assertTrue(new File(cache, "splash_music.mp3").length() > 0);

        SettingProvider settings = SettingProvider.getInstance(splash);
        assertEquals(1001, settings.getUserId());
        assertEquals(GameServer.md5("1001" + GameServer.API_KEY + "device-a") + "1001", settings.getTicket());
        // the config is asked for with the new ticket, which the server takes
        waitUntil(() -> server.requests().contains("User/config") && settings.getGameConfig() != null, 5000);
        assertEquals(3, settings.getGameConfig().getDefaultConfig().getMinimumRecordLevel());
    }

    @Test
    public void aNewInstallOnAKnownDeviceRestoresTheSameUser() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-b");
        Activity first = launch().get();
        waitUntil(() -> startedActivity(first) != null, 20000);
        int userId = SettingProvider.getInstance(first).getUserId();
        shadowOf(first).getNextStartedActivity();

        // the app's data is wiped, the device stays
        first.getSharedPreferences("setting", 0).edit().clear().commit();
        Activity second = launch().get();
        waitUntil(() -> startedActivity(second) != null, 20000);

        assertEquals(userId, SettingProvider.getInstance(second).getUserId());
        assertEquals(1, server.userCount());
    }

    @Test
    public void aServerErrorOnRestoreIsRetriedTwiceThenReported() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-c");
        server.fail("authenticate/restore", 500, 3);

        Activity splash = launch().get();
        waitUntil(() -> ShadowToast.getLatestToast() != null, 20000);

        assertEquals(3, server.requests().stream().filter("authenticate/restore"::equals).count());
        TextView message = (TextView) ((android.view.ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0);
        assertEquals(splash.getString(R.string.result_network_fault), message.getText().toString());
        assertNull(startedActivity(splash));
        assertEquals(0, SettingProvider.getInstance(splash).getUserId());
        assertFalse(server.requests().contains("User/config"));
    }
}
