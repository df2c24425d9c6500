package com.sydeno.velnezo.profile;

import static com.sydeno.velnezo.AppHarness.rowShowing;
import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapter.item.AvatarAdapter;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.binding.ProfileTabsBinding;
import com.sydeno.velnezo.binding.ScreenBinding;
import com.sydeno.velnezo.fragments.AvatarPickerFragment;
import com.sydeno.velnezo.fragments.MainFragment;
import com.sydeno.velnezo.fragments.UserProfileTabsFragment;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.avatar.BuyAvatarDialog;
import com.velnezo.dialog.binding.AssetViewBindingBase;
import com.velnezo.dialog.binding.EditDialogBinding2;
import com.velnezo.dialog.binding.SettingsDialogBinding;
import com.velnezo.dialog.rating.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Editing the profile from the main screen (parts, gender, a bought part, the name; saved with its composed image), the profile's results and categories, and the name asked after the third game. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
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

    // the main screen's profile button opens the editor with the user's parts
    private ScreenBinding openEditor(String device) throws Exception {
        s = AppHarness.openMainScreen(device, id -> {
            server.setCoins(id, 100);
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
        });
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);
        MainFragmentBinding main = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        main.infoLayout.performClick();
        waitUntil(() -> s.activity.currentFragment instanceof AvatarPickerFragment
                && s.activity.currentFragment.getView() != null, 5000);
        ScreenBinding edit = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        waitUntil(() -> !((AvatarAdapter) edit.avatarList.getAdapter()).getAvatars().isEmpty(), 10000);
        return edit;
    }

    @Test
    public void aNewAvatarAndNameAreSavedAndShownOnTheMainScreen() throws Exception {
        ScreenBinding edit = openEditor("dev-profile-a");
        AvatarAdapter parts = (AvatarAdapter) edit.avatarList.getAdapter();

        edit.womanButton.performClick();
        waitUntil(() -> parts.getAvatars().get(0).getId() > 200 && edit.avatarList.getChildCount() > 1, 10000);
        for (int i = 0; i < edit.avatarList.getChildCount(); i++) {      // a priced part
            View row = edit.avatarList.getChildAt(i);
            int position = edit.avatarList.getChildAdapterPosition(row);
            if (parts.getAvatars().get(position % parts.getAvatars().size()).getPrice() > 0) {
                row.performClick();
                break;
            }
        }
        edit.usernameInput.setText("Nova");
        edit.saveButton.performClick();
        waitUntil(() -> s.activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BuyAvatarDialog && f.getView() != null), 5000);
        BuyAvatarDialog buy = (BuyAvatarDialog) s.activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BuyAvatarDialog).findFirst().get();
        ((AssetViewBindingBase) DataBindingUtil.getBinding(buy.getView())).cnsTop.performClick();

        waitUntil(() -> s.activity.currentFragment instanceof MainFragment
                && visibleTexts(s.activity.getWindow().getDecorView()).contains("Nova"), 20000);
        assertEquals("Nova", server.username(s.user));
        assertEquals(100 - GameServer.AVATAR_PRICE, server.coins(s.user));
        assertArrayEquals(new int[]{700, 1055}, server.avatarImageSize(s.user));
    }

    @Test
    public void anInvalidNameIsRefused() throws Exception {
        ScreenBinding edit = openEditor("dev-profile-b");

        edit.usernameInput.setText("x!");
        edit.saveButton.performClick();
        AppHarness.waitUntil(() -> edit.usernameInput.getError() != null, 5000);
        assertEquals(s.activity.getString(R.string.invalid_username), edit.usernameInput.getError().toString());
        assertFalse(server.requests().contains("User/SetNameV2"));
    }

    @Test
    public void theProfileShowsTheGamesAndCategoriesPlayed() throws Exception {
        s = AppHarness.openMainScreen("dev-profile-p", id -> {
            for (int match = 1; match <= 6; match++) server.addGame(id, false, match, 1, "Finished", match < 4 ? Boolean.TRUE : match < 6 ? Boolean.FALSE : null);
            server.addGame(id, false, 7, 1, "Running", null);              // a game still running: none of the three
            server.playQuiz(id, 90, 2, 2);                               // a quiz in category 2: two right answers
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
        });
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);
        ((MainFragmentBinding) DataBindingUtil.getBinding(s.activity.currentFragment.getView())).rowLayout.performClick();
        waitUntil(() -> s.activity.currentFragment instanceof UserProfileTabsFragment && s.activity.currentFragment.getView() != null, 10000);
        ProfileTabsBinding profile = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        profile.tabsZ.getTabAt(0).select();                              // the categories tab
        waitUntil(() -> rowShowing(profile.getRoot(), "Category 2") != null, 20000);
        // 3 won, 1 drawn, 2 lost; the category's right answers: 100%
        assertEquals(List.of("3", "1", "2"), List.of(profile.winText.getText().toString(), profile.drawText.getText().toString(),
                profile.loseText.getText().toString()));
        assertTrue(visibleTexts(rowShowing(profile.getRoot(), "Category 2")).contains("100"));
    }

    @Test
    public void afterTheThirdGameThePlayerIsAskedForAName() throws Exception {
        s = AppHarness.openMainScreen("dev-profile-n", id -> {
            for (int match = 1; match <= 3; match++) server.addGame(id, false, match, 1, "Finished", true);
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
        });
        waitUntil(() -> SettingProvider.getInstance(s.activity).getUserGameCount() == 3, 20000);
        MainFragmentBinding main = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        FragmentManager fm = s.activity.getSupportFragmentManager();

        main.amountText.performClick();                                  // play, then a game mode
        waitUntil(() -> fm.getFragments().stream().anyMatch(f -> f instanceof RatingDialog && f.getView() != null), 5000);
        View modes = fm.getFragments().stream().filter(f -> f instanceof RatingDialog).findFirst().get().getView();
        shadowOf(Looper.getMainLooper()).idle();
        ((SettingsDialogBinding) DataBindingUtil.getBinding(modes)).iconTwo.performClick();
        waitUntil(() -> fm.findFragmentByTag("EnterNameDialog") != null && fm.findFragmentByTag("EnterNameDialog").getView() != null, 5000);
        EditDialogBinding2 name = DataBindingUtil.getBinding(fm.findFragmentByTag("EnterNameDialog").getView());
        name.inputEdit.setText("  ");                                    // an empty name is not taken
        name.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.requests().contains("User/SetName"));
        name.inputEdit.setText("Sara");
        name.confirmButton.performClick();
        waitUntil(() -> "Sara".equals(SettingProvider.getInstance(s.activity).getUsername()), 5000);
        assertEquals("Sara", server.username(s.user));
    }
}
