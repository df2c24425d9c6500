package com.velnezo.dialog.buylife;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying back the missing lives (the buy-life dialog's view model) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BuyLifeTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void tooFewCoinsBuyNoLivesEnoughCoinsFillThemUp() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-buy-life");
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        SettingProvider settings = SettingProvider.getInstance(splash);
        int user = settings.getUserId();
        LifeManager lives = LifeManager.forSettings(settings);
        lives.consumeLife();
        int left = lives.getLifeLimitRx().getValue();

        PurchaseViewModel model = new InviteConfigViewModelFactory(splash).create(PurchaseViewModel.class);
        int price = (5 - left) * GameServer.LIFE_PRICES[0];
        waitUntil(() -> model.getFullPrice().getValue() == price, 5000);
        int[] errors = {0};
        model.getErrorEvent().observeForever(v -> errors[0]++);
        View button = new View(splash);

        server.setCoins(user, price - 1);
        model.onButtonClick(button, 1);
        waitUntil(() -> errors[0] == 1, 5000);
        assertEquals(left, (int) lives.getLifeLimitRx().getValue());
        assertEquals(price - 1, server.coins(user));

        server.setCoins(user, price);
        model.onButtonClick(button, 1);
        waitUntil(() -> lives.getLifeLimitRx().getValue() == 5, 5000);
        assertEquals(0, server.coins(user));
        assertEquals(1, errors[0]);
    }
}
