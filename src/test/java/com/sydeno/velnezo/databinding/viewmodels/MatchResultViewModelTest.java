package com.sydeno.velnezo.databinding.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.models.MatchResult;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** Match result (job 11): a tour game's result is worked out on the device from the two scores, with no server call. */
@RunWith(RobolectricTestRunner.class)
public class MatchResultViewModelTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    // a host that offers nothing: the result screen must not need one for a tour game
    static MainInterActionListener idleHost() {
        return (MainInterActionListener) Proxy.newProxyInstance(MainInterActionListener.class.getClassLoader(),
                new Class<?>[]{MainInterActionListener.class}, (proxy, method, args) -> null);
    }

    @Test
    public void aTourGameIsWonOnTheDeviceByTheHigherScore() throws Exception {
        GameServer server = AppHarness.server();
        GameData game = new GameData();
        game.setTourGame(true);
        game.setMyScore(60);
        game.setOppScore(40);

        MatchResultViewModel result = new MatchResultViewModel(idleHost(), SettingProvider.getInstance(AppHarness.app()),
                new VelnezoKhanUser(7, "bot", 1, 1), game, 0, new VelnezoKhanUser(3, "me", 1, 1));

        assertEquals(MatchResult.Result.WIN, result.getMatchResultLive().getValue().getMatchResult());
        assertEquals(R.color.colorPrimary, (int) result.getUserResultColor().getValue());
        assertEquals(R.color.red, (int) result.getOppResultColor().getValue());
        assertEquals("60", result.getUserScoreText().getValue());
        assertFalse(server.requests().contains("Game/ShowResult"));
    }
}
