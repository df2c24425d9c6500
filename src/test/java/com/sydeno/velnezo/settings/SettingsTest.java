package com.sydeno.velnezo.settings;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.TimerLayoutBindingBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The settings dialog of the main screen: the music switched off stops and stays off when the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        AppHarness.server();
        HubServer.shared().reset();
        // every sound file plays for a minute; the test sees each player the app makes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    private boolean musicPlays() {
        return players.stream().anyMatch(p -> {
            try {
                return p.isPlaying();
            } catch (IllegalStateException released) {
                return false;
            }
        });
    }

    private void openMainScreen() throws Exception {
        s = AppHarness.openMainScreen("dev-settings-m", id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);
    }

    @Test
    public void musicMutedInSettingsStaysMutedAfterARestart() throws Exception {
        openMainScreen();
        assertTrue(musicPlays());

        MainFragmentBinding main = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        main.cardLayout.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog settings = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        TimerLayoutBindingBase content = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        AppHarness.tap(content.cnsAction);                        // the music switch's row
        assertFalse(musicPlays());
        assertTrue(SettingProvider.getInstance(s.activity).isMusicMuted());
        AppHarness.tap(content.cnsTitle);                         // the close image
        waitUntil(() -> !settings.isShowing(), 5000);

        s.close();                                                // the app starts again
        openMainScreen();
        assertFalse(musicPlays());
    }
}
