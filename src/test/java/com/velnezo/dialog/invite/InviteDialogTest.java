package com.velnezo.dialog.invite;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.models.User;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.R;
import com.velnezo.dialog.binding.BaseDialogBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invite dialog: the player's own code and the coins an invitation pays; copying the code, sharing the invitation. */
@RunWith(RobolectricTestRunner.class)
public class InviteDialogTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void theDialogShowsTheOwnCodeCopiesItAndReportsTheShare() throws Exception {
        GameServer server = AppHarness.server();
        // a signed-in player (no media downloaded: the dialog's picture stays empty)
        SettingProvider settings = SettingProvider.getInstance(AppHarness.app());
        User user = new User();
        user.Id = 1001;
        user.InvitationCode = "INV1001";
        settings.saveUser(user);
        settings.setGameConfig(new Gson().fromJson("{\"defaultConfig\":{\"InvitationCoin\":50}}", GameConfig.class));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InviteDialog dialog = InviteDialog.newInstance("Play Velnezo with me!");
        dialog.showBaseDialog(activity.getSupportFragmentManager());
        waitUntil(() -> dialog.getView() != null && visibleTexts(dialog.getView()).contains("INV1001"), 5000);
        View root = dialog.getView();
        assertTrue(visibleTexts(root).contains(String.format(activity.getString(R.string.invite_text), 50)));

        text(root, "INV1001").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((BaseDialogBinding) DataBindingUtil.getBinding(root)).contentText.performClick();
        waitUntil(() -> server.requests().contains("Log/Add"), 5000);
    }

    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
