package com.sydeno.velnezo.bonus;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sydeno.spinner.databinding.SpinnerDialogBindingBase;
import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.UserAssetAdapter;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.models.Bonus;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.store.LivesTest;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.BonusBinding;
import com.velnezo.dialog.bonus.BonusResultDialog;
import java.util.Calendar;
import java.util.List;
import java.util.function.IntConsumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's daily rewards: the daily bonus, once a day, the day's tap paid through the
 * reward dialog; the lucky wheel opened from its button, stopping on the server's item.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardsTest {
    private GameServer server;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    private void waitForMainScreen() throws InterruptedException {
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);
    }

    private long bonusCalls() {
        return server.requests().stream().filter("User/Bonus"::equals).count();
    }

    @Test
    public void theBonusShowsOnTheDaysFirstStartIsPaidWhenTodayIsTappedAndNotShownAgainThatDay() throws Exception {
        // a new process on a new day: the app took its last bonus yesterday
        s = AppHarness.openMainScreen("bonus-a", id -> {
            server.setBonusDay(id, 3);
            SettingProvider settings = SettingProvider.getInstance(AppHarness.app());
            settings.setShowInvite();
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            settings.setBonusDay(yesterday.get(Calendar.YEAR) * 1000 + yesterday.get(Calendar.DAY_OF_YEAR));
        });
        // the streak's grid, days 1-2 taken, day 3 today's
        FragmentManager fm = s.activity.getSupportFragmentManager();
        waitUntil(() -> fm.findFragmentByTag("BaseDialogFragment") instanceof BonusResultDialog
                && fm.findFragmentByTag("BaseDialogFragment").getView() != null, 20000);
        View dialog = fm.findFragmentByTag("BaseDialogFragment").getView();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = ((BonusBinding) DataBindingUtil.getBinding(dialog)).rvList;
        String received = new Bonus().getReceived();
        assertEquals(List.of("20 coins", received), visibleTexts(grid.getChildAt(1)));
        assertFalse(visibleTexts(grid.getChildAt(2)).contains(received));

        grid.getChildAt(2).performClick();
        waitUntil(() -> fm.findFragmentByTag("RewardDialog") != null, 10000);
        Reward paid = fm.findFragmentByTag("RewardDialog").requireArguments().getParcelable("reward");
        assertEquals(30, paid.getCount());
        assertNull(fm.findFragmentByTag("BaseDialogFragment"));
        assertEquals(30, server.coins(s.user));

        // opened again the same day, in a new process: no bonus
        s.close();
        AppHarness.resetSingletons();
        ((android.app.Application) AppHarness.app()).onCreate();     // the new process starts the application
        s = AppHarness.openMainScreen("bonus-a", id -> { });
        waitForMainScreen();
        assertNull(s.activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment"));
        assertEquals(1, bonusCalls());
    }

    private long spinsPaid() {
        return server.requests().stream().filter("Buy/SpinnerReward"::equals).count();
    }

    /** Opens the main screen with the user's coins and the item the wheel stops on, and taps the wheel button. */
    private SpinnerDialogBindingBase openWheel(String device, int coins, int pick) throws Exception {
        IntConsumer state = id -> {
            server.setCoins(id, coins);
            server.setSpinnerPick(id, pick);
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
        };
        s = AppHarness.openMainScreen(device, state);
        waitForMainScreen();
        MainFragmentBinding main = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        main.closeImage.performClick();
        // the wheel is ready when it offers the user's free spin
        String freeSpin = s.activity.getString(R.string.spinner_free_spin);
        waitUntil(() -> wheel() != null && wheel().getView() != null && visibleTexts(wheel().getView()).contains(freeSpin), 10000);
        return DataBindingUtil.getBinding(wheel().getView());
    }

    private Fragment wheel() {
        return s.activity.getSupportFragmentManager().findFragmentByTag("SpinnerDialog");
    }

    @Test
    public void theFreeSpinStopsOnTheServersItemAndCreditsIt() throws Exception {
        SpinnerDialogBindingBase wheel = openWheel("spin-a", 0, 0);

        wheel.actionLayout.performClick();
        // the wheel turns to the server's pick; the item is paid and the header shows the new coins
        waitUntil(() -> spinsPaid() == 1 && visibleTexts(s.activity.getWindow().getDecorView()).contains("50"), 30000);
        assertEquals(50, server.coins(s.user));
        assertEquals(330f, wheel.luckyWheel.getRotation() % 360f, 0.01f);   // item 0 of 6 under the pointer
    }

    @Test
    public void aHelpWonOnTheWheelIsCountedInTheInventory() throws Exception {
        SpinnerDialogBindingBase wheel = openWheel("spin-c", 0, 1);    // item 1: one "remove two answers"

        wheel.actionLayout.performClick();
        waitUntil(() -> spinsPaid() == 1, 30000);
        // the inventory lists the help after the lives, coins and infinite-life rows
        s.activity.findViewById(R.id.main_assets).performClick();
        waitUntil(() -> s.activity.currentFragment.getView() != null && LivesTest.list(s.activity.currentFragment.getView(), 4) != null, 20000);
        RecyclerView list = LivesTest.list(s.activity.currentFragment.getView(), 4);
        assertEquals(2, ((UserAssetAdapter) list.getAdapter()).getUserAssets().get(3).getId());
        assertEquals(List.of("1"), visibleTexts(list.findViewHolderForAdapterPosition(3).itemView));
    }

    @Test
    public void unlimitedLivesLockTheLivesAndASpinBoughtWithTooFewCoinsIsRefused() throws Exception {
        SpinnerDialogBindingBase wheel = openWheel("spin-b", 49, 5);

        wheel.actionLayout.performClick();
        LifeManager lives = LifeManager.forSettings(SettingProvider.getInstance(s.activity));
        // the wheel is ready again when it shows the price of a spin (the lives lock before it has reloaded)
        waitUntil(() -> spinsPaid() == 1 && lives.isLocked() && visibleTexts(wheel.getRoot()).contains("50"), 30000);

        // no free spin left: a spin costs 50 coins, the server refuses it (-11) and the user is told
        wheel.actionLayout.performClick();
        String notEnough = s.activity.getString(R.string.not_enough_gold);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(notEnough), 10000);
        assertEquals(49, server.coins(s.user));
        assertEquals(1, spinsPaid());

        // with the price in coins the spin is bought and the wheel turns
        server.setCoins(s.user, 50);
        wheel.actionLayout.performClick();
        waitUntil(() -> spinsPaid() == 2, 30000);
    }
}
