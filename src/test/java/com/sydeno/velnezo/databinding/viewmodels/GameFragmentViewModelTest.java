package com.sydeno.velnezo.databinding.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.Category;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.models.Questions;
import com.sydeno.velnezo.models.QuestionsResult;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Answering (job 8), in the tour game: a right answer scores 5 for its side, a wrong one none. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentViewModelTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void aRightAnswerScoresAndTheTourOpponentsWrongAnswerDoesNot() {
        GameData game = new GameData();
        game.setTourGame(true);
        game.increaseRoundCount();
        MainInterActionListener host = (MainInterActionListener) Proxy.newProxyInstance(
                MainInterActionListener.class.getClassLoader(), new Class<?>[]{MainInterActionListener.class},
                (proxy, method, args) -> method.getName().equals("getGameData") ? game
                        : method.getName().equals("getSignalRServiceObservable") ? io.reactivex.Single.never() : null);
        List<Questions> questions = QuestionsResult.getTourQuestions().getQuestions();
        GameFragmentViewModel round = new GameFragmentViewModel(host, SettingProvider.getInstance(AppHarness.app()), questions,
                new VelnezoKhanUser(3, "me", 1, 1), new VelnezoKhanUser(7, "tour", 1, 1), new Category(),
                new ChallengeResult(null, null, 0, 0), 0, questions.size(), 1, new ArrayList<>(), 15000);

        round.loadNextQuestion();
        round.submitOwnerAnswer(round.getCurrentQuestion().getCorrectAnswerPosition());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, (int) round.getScoreOwner().getValue());
        assertTrue(round.getMyAnswers().getValue().get(0));
        assertEquals(0, (int) round.getScoreOpponent().getValue());
        assertFalse(round.getOpAnswers().getValue().get(0));
    }
}
