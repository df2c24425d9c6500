package com.velnezo.dialog.invitecode;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.stubs.GameServer;
import com.velnezo.dialog.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Entering a friend's invitation code (the invite-code dialog's view model) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    private static Activity signIn(String device) throws Exception {
        AppHarness.setDeviceId(device);
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        return splash;
    }

    @Test
    public void aFriendsCodePaysOnceAnUnknownCodeIsInvalidAndASecondCodeIsRefused() throws Exception {
        GameServer server = AppHarness.server();
        // another player (user 1001, code INV1001) signs in on their own phone
        new URL(server.baseUrl() + "authenticate/restore?ApiKey=" + GameServer.API_KEY + "&DeviceId=device-inviter")
                .openStream().close();
        Activity splash = signIn("device-invitee");     // user 1002

        List<Reward> rewards = new ArrayList<>();
        InviteCodeViewModel model = new InviteCodeViewModelFactory(splash, rewards::add).create(InviteCodeViewModel.class);
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        List<Integer> errors = new ArrayList<>();
        model.getErrorMessage().observe(owner, errors::add);
        int[] closed = {0};
        model.getConfirmEvent().observe(owner, v -> closed[0]++);

        model.submitCode(null);
        assertEquals(List.of(R.string.non_empty_field), errors);

        model.setCode("INV1002");                        // one's own code is no invitation
        model.submitCode(null);
        waitUntil(() -> errors.size() == 2, 5000);
        assertEquals(R.string.invalid_code, (int) errors.get(1));

        model.setCode("INV1001");
        model.submitCode(null);
        waitUntil(() -> rewards.size() == 1, 5000);
        assertEquals(50, rewards.get(0).getCount());
        assertEquals(1, closed[0]);

        model.submitCode(null);
        waitUntil(() -> errors.size() == 3, 5000);
        assertEquals(R.string.invite_used, (int) errors.get(2));
        assertTrue(rewards.size() == 1);
    }
}
