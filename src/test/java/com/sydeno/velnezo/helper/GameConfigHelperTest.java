package com.sydeno.velnezo.helper;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game config (User/config): loaded once at the splash, kept for later readers, fetched again after a reset. */
@RunWith(RobolectricTestRunner.class)
public class GameConfigHelperTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    private static long configRequests(GameServer server) {
        return server.requests().stream().filter("User/config"::equals).count();
    }

    private static GameConfig load(SettingProvider settings) throws InterruptedException {
        GameConfig[] loaded = new GameConfig[1];
        GameConfigHelper.Companion.getInstance().loadConfig(settings).subscribe(c -> loaded[0] = c);
        waitUntil(() -> loaded[0] != null, 10000);
        return loaded[0];
    }

    @Test
    public void theConfigIsLoadedOnceKeptAndFetchedAgainAfterAReset() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-config");
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        SettingProvider settings = SettingProvider.getInstance(splash);
        GameConfig loaded = load(settings);
        long requests = configRequests(server);
        assertEquals(3, loaded.getDefaultConfig().getMinimumRecordLevel());

        assertSame(loaded, load(settings));
        assertEquals(requests, configRequests(server));

        GameConfigHelper.Companion.getInstance().resetConfigLoaded();
        load(settings);
        assertEquals(requests + 1, configRequests(server));
    }
}
