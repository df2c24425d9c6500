package com.velnezo.dialog.bonus;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.helper.DailyBounce;
import com.sydeno.velnezo.models.Bonus;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.BonusBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The daily bonus on the main screen: the streak's grid from the server, and the day tapped paid through the reward dialog. */
@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void theGridShowsTheDaysBeforeTodayClaimedAndTodaysTapPaysItOnceADay() throws Exception {
        GameServer server = AppHarness.server();
        Activity splash = AppHarness.signIn("device-bonus");
        server.setBonusDay(SettingProvider.getInstance(splash).getUserId(), 3);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment mainScreen = new Fragment();
        fm.beginTransaction().add(mainScreen, "main").commitNow();

        DailyBounce.getInstance().showIfNeeded(mainScreen);
        waitUntil(() -> fm.findFragmentByTag("BaseDialogFragment") instanceof BonusResultDialog
                && fm.findFragmentByTag("BaseDialogFragment").getView() != null, 5000);
        View dialog = fm.findFragmentByTag("BaseDialogFragment").getView();
        shadowOf(Looper.getMainLooper()).idle();

        // days 1-6 in the grid (day 7 has its own card): days 1 and 2 received, day 3 today's to take
        RecyclerView grid = ((BonusBinding) DataBindingUtil.getBinding(dialog)).rvList;
        assertEquals(6, grid.getAdapter().getItemCount());
        String received = new Bonus().getReceived();
        assertEquals(List.of("10 coins", received), visibleTexts(grid.getChildAt(0)));
        assertEquals(List.of("20 coins", received), visibleTexts(grid.getChildAt(1)));
        assertFalse(visibleTexts(grid.getChildAt(2)).contains(received));
        assertFalse(grid.getChildAt(1).hasOnClickListeners());
        grid.getChildAt(2).performClick();
        waitUntil(() -> fm.findFragmentByTag("RewardDialog") != null, 5000);
        Reward paid = fm.findFragmentByTag("RewardDialog").requireArguments().getParcelable("reward");
        assertEquals(2, paid.getType());
        assertEquals(30, paid.getCount());
        assertNull(fm.findFragmentByTag("BaseDialogFragment"));

        DailyBounce.getInstance().showIfNeeded(mainScreen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.requests().stream().filter("User/Bonus"::equals).count());
    }
}
