package com.sydeno.velnezo.databinding.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Category choice in an online game: with no choice in 15 s the round picks one of the four categories at random, once. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentViewModelTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void theRoundTimerPicksARandomCategoryAfterFifteenSeconds() {
        GameData game = new GameData();
        List<Object> progress = new ArrayList<>();
        MainInterActionListener host = (MainInterActionListener) Proxy.newProxyInstance(
                MainInterActionListener.class.getClassLoader(), new Class<?>[]{MainInterActionListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getGameData")) return game;
                    if (method.getName().equals("setGameState")) progress.add(args[0]);
                    return null;
                });
        CategoryFragmentViewModel round = new CategoryFragmentViewModel(host, SettingProvider.getInstance(AppHarness.app()), 4,
                new BaseResponse<>(1, new ChallengeResult(null, null, 0, 0)));

        round.scheduleTimeout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertNull(round.getPickedCategoryEvent().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int picked = round.getPickedCategoryEvent().getValue();
        assertTrue(picked >= 0 && picked < 4);
        assertTrue(game.isUserIsPicker());
        assertEquals(1, progress.size());

        round.scheduleTimeout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(1, progress.size());
    }
}
