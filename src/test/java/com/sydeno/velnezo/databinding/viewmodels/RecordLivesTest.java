package com.sydeno.velnezo.databinding.viewmodels;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.RecordResult;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * Record mode (job 14): a wrong answer costs a life, and with none left the revive is offered and bought with
 * coins (User/UseCoin type 5) or refused; before a lap a life is bought (type 2) only while one is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordLivesTest {
    private final MainInterActionListener host = (MainInterActionListener) Proxy.newProxyInstance(
            MainInterActionListener.class.getClassLoader(), new Class<?>[]{MainInterActionListener.class}, (p, m, a) -> null);
    private GameServer server;
    private int user;

    @Before
    public void signIn() throws Exception {
        server = AppHarness.server();
        AppHarness.setDeviceId("device-record");
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        user = SettingProvider.getInstance(splash).getUserId();
    }

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    private RecordResult startLap(int lives) throws InterruptedException {
        Object[] lap = {null};
        CallServer.Companion.getInvokeApi().recordLap(true).subscribe(r -> lap[0] = r);
        waitUntil(() -> lap[0] != null, 10000);
        @SuppressWarnings("unchecked")
        RecordResult record = ((BaseResponse<RecordResult>) lap[0]).data;
        record.prepareQuestions();
        record.setLifeRemain(lives);
        return record;
    }

    @Test
    public void theLastLifeLostOffersTheReviveThatCoinsBuy() throws Exception {
        RecordResult record = startLap(1);
        QuestionViewModel game = new QuestionViewModel(host, SettingProvider.getInstance(AppHarness.app()), record, new ArrayList<>());
        boolean[] offered = {false};
        game.getSaveOfferEvent().observeForever(x -> offered[0] = true);

        game.nextQuestion();
        game.submitAnswer(game.getCurrentQuestion().getCorrectAnswerPosition() % 4 + 1);
        waitUntil(() -> offered[0], 10000);
        assertEquals(0, (int) game.getLifeRemain().getValue());

        server.setCoins(user, record.getCoinPerSave());
        Boolean[] revived = {null};
        game.reviveWithCoins().subscribe(r -> revived[0] = r);
        waitUntil(() -> revived[0] != null, 10000);
        assertTrue(revived[0]);
        assertEquals(1, (int) game.getLifeRemain().getValue());
        assertEquals(0, server.coins(user));

        revived[0] = null;
        game.reviveWithCoins().subscribe(r -> revived[0] = r);
        waitUntil(() -> revived[0] != null, 10000);
        assertFalse(revived[0]);
        assertEquals(1, (int) game.getLifeRemain().getValue());
    }

    @Test
    public void aLifeIsBoughtOnlyWhileOneIsMissing() throws Exception {
        RecordResult record = startLap(3);
        RecordViewModel preStart = new RecordViewModel(host, record, true);
        boolean[] refused = {false};
        preStart.getNoLifeSignal().observeForever(x -> refused[0] = true);
        View button = new View(AppHarness.app());
        server.setCoins(user, record.getCoinPerLife());

        preStart.buyLifeWithCoins(button);
        record.setLifeRemain(2);
        preStart.buyLifeWithCoins(button);
        waitUntil(() -> record.getLifeRemain() == 3, 10000);
        assertEquals(1, server.requests().stream().filter("User/UseCoin"::equals).count());
        assertEquals(0, server.coins(user));

        record.setLifeRemain(2);
        preStart.buyLifeWithCoins(button);
        waitUntil(() -> refused[0], 10000);
        assertEquals(2, record.getLifeRemain());
    }
}
