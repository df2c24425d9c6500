package com.sydeno.velnezo.social;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.fragments.RankFragment;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {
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

    private List<String> shownUsers() {
        return visibleTexts(s.activity.currentFragment.getView()).stream().filter(t -> t.startsWith("guest")).collect(Collectors.toList());
    }

    @Test
    public void theWeeklyRankingShowsItsUsersInTheServersOrder() throws Exception {
        int first = server.userFor("*rank-x").get("Id").getAsInt(), last = server.userFor("*rank-y").get("Id").getAsInt();
        s = AppHarness.openMainScreen("rank-a", id -> {
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
            server.setRankScore(1, 1, last, 900);  // the total ranking, shown first
            server.setRankScore(1, 2, last, 40);
            server.setRankScore(1, 2, first, 90);
            server.setRankScore(1, 2, id, 60);
        });
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);

        s.activity.findViewById(R.id.main_ranking_button).performClick();
        waitUntil(() -> s.activity.currentFragment instanceof RankFragment && shownUsers().size() == 1, 20000);
        s.activity.currentFragment.getView().findViewById(R.id.rank_weekly_option).performClick();
        waitUntil(() -> shownUsers().size() == 3, 20000);

        assertEquals(List.of("guest" + first, "guest" + s.user, "guest" + last), shownUsers());
    }
}
