package com.sydeno.velnezo.helper;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Helps (job 9): the user's free helps come from Buy/Assets for the helps the config names; a help without any costs its coins. */
@RunWith(RobolectricTestRunner.class)
public class HelpCountManagerTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void freeHelpsAreCountedFromTheAssetsAndSpentOne() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-helps");
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        int user = SettingProvider.getInstance(splash).getUserId();
        server.setHelpCount(user, 2, 2);
        boolean[] config = {false};
        GameConfigHelper.Companion.getInstance().loadConfig(SettingProvider.getInstance(splash)).subscribe(c -> config[0] = true);
        waitUntil(() -> config[0], 10000);

        HelpCountManager helps = new HelpCountManager();
        helps.loadHelpCounts();
        waitUntil(() -> helps.findHelpCount(4).getId() == 4, 10000);

        assertEquals(2, helps.findHelpCount(2).getCount());
        assertEquals(0, helps.findHelpCount(4).getCount());
        assertEquals(10, GameConfigHelper.Companion.getInstance().getConfig().getHelpGold(4));

        helps.reduceHelpCount(2);
        assertEquals(1, helps.findHelpCount(2).getCount());
    }
}
