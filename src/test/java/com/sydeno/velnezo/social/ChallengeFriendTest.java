package com.sydeno.velnezo.social;

import static com.sydeno.velnezo.AppHarness.rowShowing;
import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.fragments.ChallengeFragment2;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ChallengeFriendTest {
    private GameServer server;
    private HubServer hub;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        hub = HubServer.shared();
        hub.reset();
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    private ConfirmDialog confirmDialog() {
        for (Fragment f : s.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialog) return (ConfirmDialog) f;
        }
        return null;
    }

    // the friends dialog's list
    private View friends() {
        Fragment dialog = s.activity.getSupportFragmentManager().findFragmentByTag("FriendsDialog");
        return dialog == null ? null : dialog.getView();
    }

    @Test
    public void aChallengeSentToAFriendAndAcceptedLeadsToTheCategoryScreen() throws Exception {
        int friend = server.userFor("*challenge-x").get("Id").getAsInt();
        server.setChallengeAnswer(friend, 1);
        s = AppHarness.openMainScreen("challenge-a", id -> {
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
            server.addFriend(id, friend);
        });
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);

        s.activity.findViewById(R.id.main_friends_button).performClick();
        waitUntil(() -> friends() != null && rowShowing(friends(), "guest" + friend) != null, 20000);
        rowShowing(friends(), "guest" + friend).findViewById(R.id.friend_row_challenge).performClick();
        waitUntil(() -> confirmDialog() != null, 20000);
        confirmDialog().getListener().onConfirm();
        waitUntil(() -> s.activity.currentFragment instanceof ChallengeFragment2, 20000);

        assertEquals(6000 + s.user, s.activity.getGameData().getMatchId());
        assertEquals(1, server.requests().stream().filter("Game/ChallengeRequestV2"::equals).count());
    }

    @Test
    public void aReceivedChallengeDeclinedAnswersTheHubNo() throws Exception {
        s = AppHarness.openMainScreen("challenge-b", id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user) && hub.openConnections() == 1, 20000);
        UUID callId = hub.callMethod(3, "{\"Id\":\"c-7\",\"Username\":\"sara\"}");   // sara challenges the user
        waitUntil(() -> confirmDialog() != null, 20000);
        confirmDialog().getListener().onCancel();
        waitUntil(() -> hub.invocations("MethodResponseHandler").size() == 1, 20000);

        JsonObject response = hub.invocations("MethodResponseHandler").get(0).arguments.get(0).getAsJsonObject();
        assertEquals(callId.toString(), response.get("methodCallId").getAsString());
        assertFalse(response.get("result").getAsBoolean());
    }
}
