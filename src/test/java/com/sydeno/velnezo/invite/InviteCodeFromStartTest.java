package com.sydeno.velnezo.invite;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.velnezo.dialog.R;
import com.velnezo.dialog.binding.BaseDialogBinding;
import com.velnezo.dialog.binding.BaseMediaBinding;
import com.velnezo.dialog.binding.EditDialogBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new player enters a friend's invitation code in the dialog the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeFromStartTest {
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

    // the invitation-code dialog on screen
    private EditDialogBinding inviteDialog() throws Exception {
        FragmentManager fm = s.activity.getSupportFragmentManager();
        waitUntil(() -> fm.findFragmentByTag("EnterInviteDialog") != null && fm.findFragmentByTag("EnterInviteDialog").getView() != null, 20000);
        return DataBindingUtil.getBinding(fm.findFragmentByTag("EnterInviteDialog").getView());
    }

    @Test
    public void aFriendsCodePaysItsRewardAndNoOtherCodeIsOfferedAfter() throws Exception {
        String code = server.userFor("*dev-invite-friend").get("InvitationCode").getAsString();
        s = AppHarness.openMainScreen("dev-invite-c", id -> { });
        FragmentManager fm = s.activity.getSupportFragmentManager();

        EditDialogBinding dialog = inviteDialog();                 // shown to a new player
        dialog.inputEdit.setText("INV" + s.user);                      // one's own code is no invitation
        dialog.btnSubmit.performClick();
        waitUntil(() -> dialog.inputEdit.getError() != null, 10000);
        assertEquals(s.activity.getString(R.string.invalid_code), dialog.inputEdit.getError().toString());
        dialog.inputEdit.setText(code);
        dialog.btnSubmit.performClick();
        waitUntil(() -> fm.findFragmentByTag("RewardDialog") != null && fm.findFragmentByTag("RewardDialog").getView() != null, 10000);
        assertEquals(50, server.coins(s.user));
        assertEquals(50, server.coins(server.userFor("*dev-invite-friend").get("Id").getAsInt()));   // the code's owner is paid too
        // the reward dialog shows the coins won; closed, they count up on the header's coins
        View reward = fm.findFragmentByTag("RewardDialog").getView();
        assertTrue(visibleTexts(reward).contains("50"));
        ((BaseMediaBinding) DataBindingUtil.getBinding(reward)).cnsBottom.performClick();
        MainFragmentBinding main = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        waitUntil(() -> main.toolbar.goldText.getText().toString().equals("50"), 10000);

        // the invite button shows the player's own code to share, and no longer offers entering a code
        main.contentLayout.performClick();
        waitUntil(() -> fm.findFragmentByTag("InviteDialog") != null && fm.findFragmentByTag("InviteDialog").getView() != null, 5000);
        BaseDialogBinding share = DataBindingUtil.getBinding(fm.findFragmentByTag("InviteDialog").getView());
        assertTrue(visibleTexts(share.getRoot()).contains("INV" + s.user));
        assertFalse(share.subtitleText.isShown());
    }
}
