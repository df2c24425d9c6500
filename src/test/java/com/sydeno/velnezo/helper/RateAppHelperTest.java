package com.sydeno.velnezo.helper;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.ActionDialogBinding2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rate-the-app prompt after won games: every RateMinCounter (3) wins until the player rates. */
@RunWith(RobolectricTestRunner.class)
public class RateAppHelperTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void thePromptComesOnTheThirdWinAndNoMoreOnceRated() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.signIn("device-rate");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment result = new Fragment();
        fm.beginTransaction().add(result, "result").commitNow();

        assertEquals(0, winsUntilPrompt(result, fm, 2));
        assertEquals(1, winsUntilPrompt(result, fm, 1));
        waitUntil(() -> fm.findFragmentByTag("BaseDialogFragment") != null
                && fm.findFragmentByTag("BaseDialogFragment").getView() != null, 5000);
        ActionDialogBinding2 prompt = DataBindingUtil.getBinding(fm.findFragmentByTag("BaseDialogFragment").getView());
        prompt.layoutActions.performClick();
        waitUntil(() -> SettingProvider.getInstance(activity).isRatedApp(), 5000);
        assertTrue(server.requests().contains("User/rate"));

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fm.findFragmentByTag("BaseDialogFragment") instanceof RateAppHelper.RateAppDialog);
        assertEquals(0, winsUntilPrompt(result, fm, 3));
    }

    // counts the prompts shown over the given number of wins
    private static int winsUntilPrompt(Fragment result, FragmentManager fm, int wins) {
        int prompts = 0;
        for (int i = 0; i < wins; i++) {
            RateAppHelper.showIfNeeded(result);
            shadowOf(Looper.getMainLooper()).idle();
            if (fm.findFragmentByTag("BaseDialogFragment") instanceof RateAppHelper.RateAppDialog) prompts++;
        }
        return prompts;
    }
}
