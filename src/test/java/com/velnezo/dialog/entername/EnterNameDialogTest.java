package com.velnezo.dialog.entername;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.EditDialogBinding2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The enter-name dialog: an empty name is not taken; a name goes to the server and is kept, and the game goes on. */
@RunWith(RobolectricTestRunner.class)
public class EnterNameDialogTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void anEmptyNameIsNotTakenANameIsSentAndKept() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.signIn("device-name");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] confirmed = {0};
        EnterNameDialog dialog = EnterNameDialog.Companion.newInstance();
        dialog.setListener(() -> confirmed[0]++);
        dialog.show(activity.getSupportFragmentManager(), "EnterNameDialog");
        waitUntil(() -> dialog.getView() != null, 5000);
        EditDialogBinding2 binding = DataBindingUtil.getBinding(dialog.getView());

        binding.inputEdit.setText("  ");
        binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, confirmed[0]);
        assertFalse(server.requests().contains("User/SetName"));

        binding.inputEdit.setText("Sara");
        binding.confirmButton.performClick();
        waitUntil(() -> "Sara".equals(SettingProvider.getInstance(activity).getUsername()), 5000);
        assertEquals(1, confirmed[0]);
        assertTrue(server.requests().contains("User/SetName"));
    }
}
