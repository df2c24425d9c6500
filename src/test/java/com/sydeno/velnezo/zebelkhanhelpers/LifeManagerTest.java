package com.sydeno.velnezo.zebelkhanhelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydeno.velnezo.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Lives (job 15): a spent life comes back after the life time; the infinite-life lock keeps lives from being spent. */
@RunWith(RobolectricTestRunner.class)
public class LifeManagerTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    private static SettingProvider fullLives() {
        SettingProvider settings = SettingProvider.getInstance(AppHarness.app());
        settings.setLifeLimit(5);
        return settings;
    }

    @Test
    public void aSpentLifeRegeneratesAfterTheLifeTime() {
        SettingProvider settings = fullLives();
        LifeManager lives = new LifeManager(settings);
        long lifeTime = settings.getLifeDuration();

        lives.consumeLife();
        lives.consumeLife();
        assertEquals(3, (int) lives.getLifeLimitRx().getValue());
        assertEquals(3, settings.getLifeLimit());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lifeTime + 1000));
        assertEquals(4, (int) lives.getLifeLimitRx().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lifeTime + 1000));
        assertEquals(5, (int) lives.getLifeLimitRx().getValue());
        assertEquals("-1", lives.getTimerTextRx().getValue());
    }

    @Test
    public void theInfiniteLifeLockKeepsLivesUntilItEnds() {
        SettingProvider settings = fullLives();
        LifeManager lives = new LifeManager(settings);

        lives.setLockDuration(1);
        assertTrue(lives.isLocked());
        lives.consumeLife();
        assertEquals(-1, (int) lives.getLifeLimitRx().getValue());
        // a new start during the lock is locked too
        assertTrue(new LifeManager(settings).isLocked());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        assertFalse(lives.isLocked());
        assertEquals(5, (int) lives.getLifeLimitRx().getValue());
    }
}
