package com.sydeno.velnezo.activity;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.visibleViewsWithText;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.fragments.MainFragment;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.BaseMediaBinding;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.IntConsumer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private GameServer server;
    private HubServer hub;
    private AppHarness.Session session;
    private int user;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        hub = HubServer.shared();
        hub.reset();
    }

    @After
    public void tearDown() throws Exception {
        if (session != null) session.close();
        AppHarness.resetSingletons();
    }

    private MainActivity openMainScreen(String device, IntConsumer serverState) throws Exception {
        session = AppHarness.openMainScreen(device, serverState);
        user = session.user;
        return session.activity;
    }

    private List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void theMainScreenShowsTheUserTheirChallengesAndTheirReward() throws Exception {
        MainActivity activity = openMainScreen("main-a", id -> {
            server.setCoins(id, 740);
            server.setScore(id, 345);
            server.addPendingQuiz(id, 77, "rival");
            server.addReward(id, 4, 1, 1, "life");
            server.addReward(id, 5, 2, 30, "gift");
        });
        waitUntil(() -> texts(activity).contains("rival") && texts(activity).contains("740") && rewardShown(activity, 1), 20000);
        // the rewards show one after the other: the life's, closed, then the gift's
        ((BaseMediaBinding) DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentByTag("RewardDialog").getView())).cnsBottom.performClick();
        waitUntil(() -> rewardShown(activity, 2), 10000);

        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("guest" + user));
        assertTrue(shown.toString(), shown.contains("740"));
        assertTrue(shown.toString(), shown.contains("4"));      // level 1 + 345 / 100
        assertTrue(shown.toString(), shown.contains("45%"));    // of the way to the next level
        assertTrue(activity.currentFragment instanceof MainFragment);
        // a new user sees the invitation-code dialog once
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("EnterInviteDialog") != null);
    }

    private static boolean rewardShown(MainActivity activity, int type) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("RewardDialog");
        return dialog != null && dialog.getView() != null && ((Reward) dialog.requireArguments().getParcelable("reward")).getType() == type;
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeavingTheGame() throws Exception {
        MainActivity activity = openMainScreen("main-b", id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> texts(activity).contains("guest" + user), 20000);

        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmDialog).findFirst().orElse(null);
        assertTrue(dialog != null);
        assertFalse(activity.isFinishing());

        visibleViewsWithText(dialog.getView(), activity.getString(R.string.confirm_dialog_confirm_title)).get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSessionTheHubNoLongerKnowsReturnsToTheSplashScreen() throws Exception {
        MainActivity activity = openMainScreen("main-c", id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> texts(activity).contains("guest" + user) && hub.openConnections() == 1, 20000);

        server.reset();           // the server forgets the user's ticket
        hub.dropConnections();    // the service reconnects and introduces itself again
        String expired = activity.getString(R.string.session_expired);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expired), 20000);
        Dialog warning = ShadowDialog.getLatestDialog();

        warning.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, SettingProvider.getInstance(activity).getUserId());
    }
}
