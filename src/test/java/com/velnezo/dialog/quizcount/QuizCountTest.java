package com.velnezo.dialog.quizcount;

import static com.sydeno.velnezo.AppHarness.launch;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily quiz-challenge count (the quiz-count dialog's view model) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QuizCountTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void theCountStaysBetweenZeroAndTheMaximumAndTheConfirmedCountIsKept() throws Exception {
        GameServer server = AppHarness.server();
        AppHarness.setDeviceId("device-quiz-count");
        Activity splash = launch().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);

        int[] actions = {0};
        QuizCountViewModelFactory factory = new QuizCountViewModelFactory(splash, () -> actions[0]++, 3, 5, true);
        QuizCountViewModel model = factory.create(QuizCountViewModel.class);
        View button = new View(splash);
        assertEquals(3, (int) model.getCount().getValue());

        for (int i = 0; i < 3; i++) model.onIncrementClick(button);
        assertEquals(5, (int) model.getCount().getValue());
        for (int i = 0; i < 6; i++) model.onDecrementClick(button);
        assertEquals(0, (int) model.getCount().getValue());
        model.onIncrementClick(button);
        model.onIncrementClick(button);

        model.onConfirmClick(button);
        waitUntil(() -> actions[0] == 1, 5000);
        assertTrue(server.requests().contains("Quiz/SetChallengeCount"));
        assertEquals(2, SettingProvider.getInstance(splash).getUserQuizCount());
        // the next dialog starts from the saved count, not from its default
        assertEquals(2, (int) factory.create(QuizCountViewModel.class).getCount().getValue());
    }
}
