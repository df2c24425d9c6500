package com.sydeno.velnezo.record;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.binding.MainScreenBinding;
import com.sydeno.velnezo.binding.RecordDetailBinding;
import com.sydeno.velnezo.binding.RecordFragmentBinding;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.BaseAssetBinding;
import com.velnezo.dialog.binding.SettingsDialogBinding;
import com.velnezo.dialog.rating.RatingDialog;
import com.velnezo.dialog.save.SaveDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Record mode from the app's start: Play, the picker's record icon (from MinimumRecordLevel on), the
 * record screen, the pre-start screen, laps of questions until the lives are gone, the revive offer and the finish.
 * The stand-in server's right answer to question q is its answer q % 4 + 1; a lap has three questions, a run three lives.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordModeTest {
    private GameServer server;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
        ShadowChoreographer.setPaused(true); // frames come as the clock advances: an animation must not run the clock ahead
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    // runs the main looper in step with the wall clock, as a device does: the game mixes handler delays and Rx timers
    private static void waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long start = System.nanoTime(), last = start; // the wall clock (Robolectric's currentTimeMillis is the looper's)
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() - start > timeoutMs * 1_000_000) throw new AssertionError("timed out after " + timeoutMs + " ms");
            Thread.sleep(20);
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
        }
    }

    private Fragment shown(String tag) {
        return s.activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private <T extends Fragment> T await(Class<T> type) throws InterruptedException {
        waitUntil(() -> s.activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null), 20000);
        return type.cast(s.activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().get());
    }

    // the screen of this tag, once it is another than `before`
    private Fragment await(String tag, Fragment before) throws InterruptedException {
        waitUntil(() -> shown(tag) != null && shown(tag) != before && shown(tag).getView() != null, 20000);
        return shown(tag);
    }

    // the main screen's Play, then the record icon of the mode picker
    private void pickRecord(String device, int score, int coins) throws Exception {
        s = AppHarness.openMainScreen(device, id -> {
            server.setScore(id, score);
            server.setCoins(id, coins);
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
        });
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);
        ((MainFragmentBinding) binding(s.activity.currentFragment)).amountText.performClick();
        ((SettingsDialogBinding) binding(await(RatingDialog.class))).iconThree.performClick();
    }

    // the record screen's start, then the pre-start screen opens the lap's game by itself
    private MainScreenBinding startRun() throws Exception {
        ((RecordFragmentBinding) binding(await("RecordFragment", null))).recordButton.performClick();
        return binding(await("RecordGameFragment", null));
    }

    // taps the right or a wrong answer of the open question, once it shows (the stand-in's right answer to q is q % 4 + 1)
    private static boolean tap(MainScreenBinding game, boolean right) {
        String q = game.tvQuiz.getText().toString().replaceAll("\\D", "");
        if (!game.tvAnswer1.isClickable() || q.isEmpty()) return false;
        String pick = "Answer " + (right ? Integer.parseInt(q) % 4 + 1 : (Integer.parseInt(q) + 1) % 4 + 1) + " of question " + q;
        for (TextView a : new TextView[]{game.tvAnswer1, game.tvAnswer2, game.tvAnswer3, game.tvAnswer4}) {
            if (a.getText().toString().equals(pick)) return a.performClick();
        }
        return false;
    }

    // answers every open question wrongly until `done` (a question left open runs out of time: a life too)
    private static void answerWrongUntil(MainScreenBinding game, BooleanSupplier done) throws InterruptedException {
        waitUntil(() -> {
            if (done.getAsBoolean()) return true;
            tap(game, false);
            return false;
        }, 60000);
    }

    private boolean open(String tag) {
        return shown(tag) != null && shown(tag).getView() != null;
    }

    private boolean offered() {
        return s.activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SaveDialog && f.getView() != null);
    }

    // the next lap: its pre-start screen, once its pictures are in, opens its game
    private MainScreenBinding nextLap(Fragment lap) throws InterruptedException {
        RecordDetailBinding next = binding(await("RecordPreStartFragment", null));
        waitUntil(next.titleView::isShown, 20000);
        next.titleView.performClick();
        return binding(await("RecordGameFragment", lap));
    }

    @Test
    public void aRunIsAnsweredUntilItsLivesAreGoneAndEndsOnItsFinishScreen() throws Exception {
        pickRecord("dev-record-a", 300, 0);
        MainScreenBinding game = startRun();
        waitUntil(() -> tap(game, true), 20000);
        Fragment lap1 = shown("RecordGameFragment");
        answerWrongUntil(game, () -> open("RecordPreStartFragment"));    // the lap ends with one life left
        server.setCoins(s.user, GameServer.COIN_PER_LIFE);               // a missing life is bought before the lap
        java.lang.reflect.Field buyLife = RecordDetailBinding.class.getDeclaredField("submitButton");   // an image, no id
        buyLife.setAccessible(true);
        ((View) buyLife.get(binding(shown("RecordPreStartFragment")))).performClick();
        waitUntil(() -> server.coins(s.user) == 0, 10000);
        MainScreenBinding lap2 = nextLap(lap1);
        answerWrongUntil(lap2, this::offered);                           // no life left: the revive offer, refused
        ((BaseAssetBinding) binding(await(SaveDialog.class))).imageOne.performClick();

        List<String> seen = visibleTexts(await("RecordResultFragment", null).getView());
        assertTrue(seen.toString(), seen.contains("5"));   // score, coins and best record of one right answer
        assertEquals(5, server.coins(s.user));             // the one lap finished pays its coins
        assertEquals(1, server.requests().stream().filter("Record/Finish"::equals).count());

        // out of lives, the finish screen's continue closes it
        com.sydeno.velnezo.zebelkhanhelpers.LifeManager.forSettings(SettingProvider.getInstance(s.activity)).setLives(0);
        ViewDataBinding finish = binding(shown("RecordResultFragment"));
        java.lang.reflect.Field next = finish.getClass().getDeclaredField("continueText");   // an image, no id
        next.setAccessible(true);
        ((View) next.get(finish)).performClick();
        waitUntil(() -> shown("RecordResultFragment") == null, 10000);
    }

    @Test
    public void aReviveIsBoughtWithCoinsAndLeavingTheAppFinishesTheRun() throws Exception {
        pickRecord("dev-record-b", 300, 50);
        MainScreenBinding game = startRun();
        Fragment lap1 = shown("RecordGameFragment");
        answerWrongUntil(game, this::offered);
        ((BaseAssetBinding) binding(await(SaveDialog.class))).layoutRoot.performClick();
        nextLap(lap1);                                     // revived: the run goes on
        assertEquals(0, server.coins(s.user));
        assertTrue(server.requests().contains("User/UseCoin"));
        assertFalse(server.requests().contains("Record/Finish"));

        s.close();                                         // the app is left mid-record
        s = null;
        waitUntil(() -> server.requests().contains("Record/Finish"), 10000);
    }

    @Test
    public void belowTheMinimumRecordLevelTheRecordScreenStaysShut() throws Exception {
        pickRecord("dev-record-c", 100, 0);   // level 2; records open at level 3
        String warning = s.activity.getString(com.sydeno.velnezo.R.string.main_record_level_header, 3);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(warning), 10000);
        assertNull(shown("RecordFragment"));
        assertFalse(server.requests().contains("Record/ScoreData"));
    }
}
