package com.sydeno.velnezo.quests;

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
public class QuestsTest extends MainScreenCase {

    private List<View> claimLabels() {
        return visibleViewsWithText(screen(), s.activity.getString(R.string.claim));
    }

    @Test
    public void aDoneQuestIsClaimedAndItsCoinsCredited() throws Exception {
        openMainScreen("dev-quests-q", id -> {
            server.setCoins(id, 100);
            server.addTask(id, true, "Play 3 games", 3, 3, 1, 25);
            server.addTask(id, true, "Win 10 games", 2, 10, 1, 100);
        });

        s.activity.findViewById(R.id.main_quests).performClick();
        waitUntil(() -> visibleTexts(screen()).contains(" Win 10 games "), 20000);
        assertEquals(1, claimLabels().size());   // the other one is still running

        clickRow(claimLabels().get(0));
        waitUntil(() -> server.coins(s.user) == 125 && claimLabels().isEmpty(), 20000);
    }
}
