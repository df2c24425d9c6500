package com.sydeno.velnezo.pec;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.activity.PaymentActivity;
import com.sydeno.velnezo.binding.CoinSellBinding;
import com.sydeno.velnezo.fragments.RewardFragment;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.stubs.PecGateway;
import com.sydeno.velnezo.store.LivesTest;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.DialogManager;

import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The coin store: coins for an ad the test lets be watched; a pack bought with money: a sale token,
 * the bank's web page (PaymentActivity, when the config names one) or the card-to-card screen,
 * MainActivity.onActivityResult and Buy/Callback; the coins come only with a payment the test itself approved.
 * A timed offer the test sets is shown in the store and its pack sold at the offer's price.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinPackTest {
    private static final int COINS = 30, PACK = 500, OFFER_PACK = 1200, OFFER_PRICE = 300000;
    private GameServer server;
    private PecGateway gateway;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
        gateway = PecGateway.shared();
        gateway.reset();
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    /** From the start to the store (the assets screen's coins row). */
    private MainActivity openStore(String device) throws Exception {
        s = AppHarness.openMainScreen(device, id -> {
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
            server.setCoins(id, COINS);
        });
        MainActivity activity = s.activity;
        LivesTest.tapAssetRow(activity, 1);
        waitUntil(() -> activity.currentFragment instanceof RewardFragment && activity.currentFragment.getView() != null
                && LivesTest.list(activity.currentFragment.getView(), 1) != null, 20000);
        return activity;
    }

    /** Taps the store's first pack; the payment screen it starts. */
    private Intent buyFirstPack(String device, Class<? extends Activity> screen) throws Exception {
        MainActivity activity = openStore(device);
        return buy(activity, LivesTest.list(activity.currentFragment.getView(), 1).findViewHolderForAdapterPosition(0).itemView, screen);
    }

    /** Taps a pack; the payment screen it starts. */
    private Intent buy(MainActivity activity, View pack, Class<? extends Activity> screen) throws Exception {
        pack.performClick();
        Intent[] started = {null};
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(screen.getName()), 10000);
        return started[0];
    }

    /** What the web view does with the bank page: loads it with PaymentActivity's headers and runs its call of the app's bridge. */
    private static void browse(PaymentActivity screen) throws Exception {
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.main_wv));
        HttpURLConnection page = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        web.getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher call = Pattern.compile("app\\.bankResult\\('(.*?)'\\)").matcher(html);
        assertTrue(html, call.find());
        Object bridge = web.getJavascriptInterface("app");
        Method bankResult = bridge.getClass().getMethod("bankResult", String.class);
        bankResult.setAccessible(true);
        bankResult.invoke(bridge, call.group(1));
    }

    /** Pays (or not) on the bank page and hands its result back to the main screen. */
    private void payOnTheBankPage(boolean approved) throws Exception {
        server.setBankUrl(gateway.baseUrl() + "/NewIPG/?Token=");
        payOnTheBankPage(buyFirstPack("coinpack-web-" + approved, PaymentActivity.class), approved);
    }

    private void payOnTheBankPage(Intent payment, boolean approved) throws Exception {
        String url = payment.getStringExtra("bank_url");
        if (approved) gateway.approve(url.substring(url.indexOf("Token=") + 6));
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        browse(screen);
        assertTrue(screen.isFinishing());
        shadowOf(s.activity).receiveResult(payment, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil(() -> server.requests().contains("Buy/Callback"), 10000);
    }

    @Test
    public void aPackPaidOnTheBankPageAddsItsCoins() throws Exception {
        payOnTheBankPage(true);
        waitUntil(() -> s.activity.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null, 10000);

        assertEquals(COINS + PACK, server.coins(s.user));
    }

    @Test
    public void theTimedOfferIsBoughtInTheStoreAtItsPrice() throws Exception {
        int user = server.userFor("*coinpack-offer").get("Id").getAsInt();
        server.setCoinOffer(user, 2, OFFER_PRICE, System.currentTimeMillis() / 1000 + 3600);   // the pack shown apart, for an hour
        server.setBankUrl(gateway.baseUrl() + "/NewIPG/?Token=");
        MainActivity activity = openStore("coinpack-offer");
        CoinSellBinding store = LivesTest.binding(activity.currentFragment);
        // the offer's panel with its price (in toman)
        waitUntil(() -> store.friendLayout.getVisibility() == View.VISIBLE && store.loseText.getText().toString().equals(String.valueOf(OFFER_PRICE / 10))
                && SettingProvider.getInstance(activity).hasCoinOffer(), 10000);
        payOnTheBankPage(buy(activity, store.scoreLayout, PaymentActivity.class), true);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null, 10000);

        assertEquals(COINS + OFFER_PACK, server.coins(s.user));
        assertEquals(OFFER_PRICE, gateway.transfers().get(0).get("Amount").getAsLong());
    }

    @Test
    public void aPackNotPaidOnTheBankPageLeavesTheCoins() throws Exception {
        payOnTheBankPage(false);
        long answered = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > answered, 5000);

        assertNull(s.activity.getSupportFragmentManager().findFragmentByTag("RewardDialog"));
        assertEquals(COINS, server.coins(s.user));
    }

    @Test
    public void aPackPaidCardToCardAddsItsCoins() throws Exception {
        gateway.account(CardToCardTest.DEST, "فروشگاه");
        Intent payment = buyFirstPack("coinpack-ctc", CardToCardInitiator.class);
        gateway.approve(payment.getStringExtra("Token"));
        CardToCardInitiator screen = Robolectric.buildActivity(CardToCardInitiator.class, payment).setup().get();
        Dialog form = CardToCardTest.form(screen);
        CardToCardTest.inquire(form, "200000");
        CardToCardTest.pay(form, "08");
        waitUntil(() -> form.findViewById(R.id.checkmarks).getVisibility() == View.VISIBLE, 10000);
        form.findViewById(R.id.extbtt).performClick();
        shadowOf(s.activity).receiveResult(payment, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil(() -> s.activity.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null, 10000);

        assertEquals(COINS + PACK, server.coins(s.user));
    }

    @Test
    public void anAdWatchedInTheStoreGivesItsCoins() throws Exception {
        MainActivity activity = openStore("coinpack-ad");
        DialogManager.watchNextAd();
        CoinSellBinding store = LivesTest.binding(activity.currentFragment);
        store.searchLayout.performClick();
        waitUntil(() -> server.coins(s.user) == COINS + GameServer.AD_COIN, 10000);
        s.controller.pause().resume();    // the ad's screen closes over the store
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null, 10000);
    }
}
