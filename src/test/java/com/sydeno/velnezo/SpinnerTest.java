package com.sydeno.velnezo;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sydeno.spinner.SpinnerViewModel;
import com.sydeno.velnezo.models.SpinnerReward;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The lucky wheel (job 19): SpinnerViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SpinnerTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    static LifecycleOwner resumedOwner() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void theWheelPaysTheItemItStopsOnAndAsksForCoinsWhenASpinCannotBeBought() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-wheel");
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        int user = SettingProvider.getInstance(splash).getUserId();

        SpinnerViewModel wheel = new SpinnerViewModel();
        List<Integer> stops = new ArrayList<>();
        List<SpinnerReward> rewards = new ArrayList<>();
        int[] askedForCoins = {0};
        LifecycleOwner owner = resumedOwner();
        wheel.getIndexEvent().observe(owner, stops::add);
        wheel.getRewardEvent().observe(owner, rewards::add);
        wheel.getInsufficientFundsEvent().observe(owner, v -> askedForCoins[0]++);
        waitUntil(() -> wheel.getCount().getValue() == 1, 5000);

        // the free spin turns the wheel to the server's pick; when it stops, that item is paid
        wheel.spin(new View(splash));
        assertEquals(1, stops.size());
        wheel.claimReward();
        waitUntil(() -> rewards.size() == 1 && wheel.getCount().getValue() == 0, 5000);
        assertEquals(wheel.getRewards().getValue().get(stops.get(0)).getTitle(), rewards.get(0).getTitle());

        // no spin left: buying one with too few coins (-11) asks for coins and does not turn the wheel
        server.setCoins(user, 49);
        wheel.spin(new View(splash));
        waitUntil(() -> askedForCoins[0] == 1, 5000);
        assertEquals(1, stops.size());

        server.setCoins(user, 50);
        wheel.spin(new View(splash));
        waitUntil(() -> stops.size() == 2, 5000);
        assertEquals(0, server.coins(user));
    }
}
