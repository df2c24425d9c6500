package com.sydeno.velnezo.social;

import static com.sydeno.velnezo.AppHarness.rowShowing;
import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.visibleViewsWithText;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.MainLayoutBinding;
import com.sydeno.velnezo.binding.ResultScreenBinding;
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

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

    // taps the shown confirm dialog's button that reads this text
    private void tap(String label) throws Exception {
        waitUntil(() -> confirmDialog() != null && confirmDialog().getView() != null
                && !visibleViewsWithText(confirmDialog().getView(), label).isEmpty(), 20000);
        visibleViewsWithText(confirmDialog().getView(), label).get(0).performClick();
    }

    private List<String> texts() {
        return visibleTexts(s.activity.getWindow().getDecorView());
    }

    // the binding of the screen shown, when it is of this type
    private <T> T shown(Class<T> type) {
        Fragment f = s.activity.currentFragment;
        Object binding = f != null && f.getView() != null ? DataBindingUtil.getBinding(f.getView()) : null;
        return type.isInstance(binding) ? type.cast(binding) : null;
    }

    // plays as the user does until the result screen shows what is asked: picks the first category offered (once
    // its timer runs) and answers each question with its right answer
    private void playToTheResult(BooleanSupplier shows) throws Exception {
        Set<Object> done = new HashSet<>();
        waitUntil(() -> {
            if (s.activity.getSupportFragmentManager().findFragmentByTag("WinnerFragment") != null && shows.getAsBoolean()) return true;
            ResultScreenBinding categories = shown(ResultScreenBinding.class);
            if (categories != null && categories.subtitleText.getText().toString().matches("[1-9][0-9]?") && done.add(categories)) {
                categories.shareButton.performClick();
            }
            MainLayoutBinding game = shown(MainLayoutBinding.class);
            if (game != null && game.textA1.length() > 0 && done.add(game.textA1.getText().toString() + s.activity.currentFragment)) {
                View[] panels = {game.panelD, game.panelE, game.panelF, game.panelG};
                TextView[] answers = {game.textR0, game.textS0, game.textT0, game.textU0};
                for (int i = 0; i < 4; i++) if ("Right answer".contentEquals(answers[i].getText())) panels[i].performClick();
            }
            return false;
        }, 120000);
    }

    // the friends dialog's list
    private View friends() {
        Fragment dialog = s.activity.getSupportFragmentManager().findFragmentByTag("FriendsDialog");
        return dialog == null ? null : dialog.getView();
    }

    @Test
    public void aChallengeSentToAFriendAndAcceptedIsPlayedToItsResult() throws Exception {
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
        waitUntil(() -> confirmDialog() != null && confirmDialog().getView() != null, 20000);
        List<String> asked = visibleTexts(confirmDialog().getView());
        assertTrue(asked.toString(), asked.stream().anyMatch(t -> t.contains("guest" + friend))); // names the friend
        tap(s.activity.getString(R.string.confirm));
        waitUntil(() -> s.activity.currentFragment instanceof ChallengeFragment2, 20000);

        assertEquals(6000 + s.user, s.activity.getGameData().getMatchId());
        assertEquals(1, server.requests().stream().filter("Game/ChallengeRequestV2"::equals).count());
        // one round: the user answers its three questions right, the friend the first
        playToTheResult(() -> texts().contains(s.activity.getString(R.string.you_win)) && texts().contains("15"));
    }

    @Test
    public void aReceivedChallengeDeclinedAnswersTheHubNo() throws Exception {
        s = AppHarness.openMainScreen("challenge-b", id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user) && hub.openConnections() == 1, 20000);
        UUID callId = hub.callMethod(3, "{\"Id\":\"c-7\",\"Username\":\"sara\"}");   // sara challenges the user
        tap(s.activity.getString(R.string.decline_value, "sara"));
        waitUntil(() -> hub.invocations("MethodResponseHandler").size() == 1, 20000);

        JsonObject response = hub.invocations("MethodResponseHandler").get(0).arguments.get(0).getAsJsonObject();
        assertEquals(callId.toString(), response.get("methodCallId").getAsString());
        assertFalse(response.get("result").getAsBoolean());
    }

    @Test
    public void aReceivedChallengeAcceptedIsPlayedToItsResult() throws Exception {
        int rostam = server.userFor("*rostam").get("Id").getAsInt();
        s = AppHarness.openMainScreen("challenge-c", id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user) && hub.openConnections() == 1, 20000);
        hub.callMethod(3, "{\"Id\":\"c-" + rostam + "\",\"Username\":\"guest" + rostam + "\"}");
        tap(s.activity.getString(R.string.accept_txt));
        playToTheResult(() -> texts().contains("guest" + rostam)); // the challenger picked the category
        JsonObject response = hub.invocations("MethodResponseHandler").get(0).arguments.get(0).getAsJsonObject();
        assertTrue(response.get("result").getAsBoolean());
    }
}
