package com.sydeno.velnezo.pec;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.models.SellItem;
import com.sydeno.velnezo.payment.SalePaymentManager;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.PecGateway;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Buying a coin pack with money (job 17): a sale token, the PEC screen, and Buy/Callback deciding whether it was paid. */
@RunWith(RobolectricTestRunner.class)
public class SalePaymentTest {
    private static final SellItem PACK = new SellItem("coins_500", 1, "500 سکه", 200000, "20000");
    private GameServer server;
    private PecGateway gateway;
    private Host host;
    private int user;

    /** The main screen, noting the packs it is told to give. */
    public static class Host extends MainActivity {
        final List<SellItem> given = new ArrayList<>();

        @Override
        public void applyPurchasedItem(SellItem item) {
            given.add(item);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        gateway = PecGateway.shared();
        gateway.reset();
        gateway.account(CardToCardTest.DEST, "فروشگاه");
        Activity splash = AppHarness.signIn("device-pay");    // with the game config, which says how packs are paid
        user = SettingProvider.getInstance(splash).getUserId();
        host = Robolectric.buildActivity(Host.class).get();
    }

    @After
    public void tearDown() throws Exception {
        SalePaymentManager.getInstance().release();
        AppHarness.resetSingletons();
    }

    /** Buys the pack, pays its price on the gateway screen if {@code approved}, leaves the screen and reports its result. */
    private void buy(boolean approved) throws Exception {
        SalePaymentManager.getInstance().purchase(host, PACK);
        Intent[] started = {null};
        waitUntil(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(CardToCardInitiator.class.getName()), 10000);
        Intent payment = started[0];
        if (approved) gateway.approve(payment.getStringExtra("Token"));
        CardToCardInitiator screen = Robolectric.buildActivity(CardToCardInitiator.class, payment).setup().get();
        Dialog form = CardToCardTest.form(screen);
        CardToCardTest.inquire(form, "200000");
        CardToCardTest.pay(form, "08");
        waitUntil(() -> form.findViewById(approved ? R.id.checkmarks : R.id.errormarks).getVisibility() == View.VISIBLE, 10000);
        form.findViewById(R.id.extbtt).performClick();

        assertTrue(SalePaymentManager.getInstance().handleActivityResult(host, SalePaymentManager.PAYMENT_REQUEST,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent()));
        waitUntil(() -> server.requests().contains("Buy/Callback"), 10000);
    }

    @Test
    public void aPackPaidAtTheGatewayIsGivenAndItsCoinsCredited() throws Exception {
        buy(true);
        waitUntil(() -> !host.given.isEmpty(), 10000);

        assertEquals(PACK, host.given.get(0));
        assertEquals(500, server.coins(user));
    }

    @Test
    public void aDeclinedPaymentGivesNothing() throws Exception {
        buy(false);
        long answered = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > answered, 5000);

        assertTrue(host.given.isEmpty());
        assertEquals(0, server.coins(user));
    }
}
