package com.sydeno.velnezo.achievements;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.visibleViewsWithText;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sydeno.velnezo.MainScreenCase;
import com.sydeno.velnezo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest extends MainScreenCase {

    private List<View> claimButtons() {
        return visibleViewsWithText(screen(), s.activity.getString(R.string.claim));
    }

    @Test
    public void aReachedAchievementIsClaimedOnceItsCoinsCreditedAndItsSpinOpensTheWheel() throws Exception {
        openMainScreen("dev-achievements-a", id -> {
            server.setCoins(id, 100);
            server.addTask(id, false, "Win 5 games", 5, 5, 1, 40, 6, 1);   // 40 coins and a spin
            server.addTask(id, false, "Win 50 games", 10, 50, 1, 400);
        });

        s.activity.findViewById(R.id.main_achievements).performClick();
        waitUntil(() -> visibleTexts(screen()).contains(" Win 50 games "), 20000);
        assertEquals(1, claimButtons().size());   // only the reached one
        View claim = claimButtons().get(0);

        claim.performClick();
        claim.performClick();                    // tapped twice at once: the second tap claims nothing
        waitUntil(() -> server.coins(s.user) == 140 && claimButtons().isEmpty(), 20000);
        // after the reward animation the spin reward opens the lucky wheel
        waitUntil(() -> s.activity.getSupportFragmentManager().findFragmentByTag("SpinnerDialog") != null, 20000);
        long later = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > later, 5000);
        assertEquals(140, server.coins(s.user));
        assertEquals(1, server.requests().stream().filter("Achievement/Claim"::equals).count());
    }
}
