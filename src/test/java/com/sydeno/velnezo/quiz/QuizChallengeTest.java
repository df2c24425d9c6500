package com.sydeno.velnezo.quiz;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.binding.MainLayoutBinding;
import com.sydeno.velnezo.binding.ResultScreenBinding;
import com.sydeno.velnezo.fragments.ChallengeFragment2;
import com.sydeno.velnezo.fragments.GameFragment;
import com.sydeno.velnezo.fragments.MainFragment;
import com.sydeno.velnezo.fragments.MatchResultFragment;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.ProfileDialogBinding;
import com.velnezo.dialog.binding.SettingsDialogBinding;
import com.velnezo.dialog.quizcount.QuizCountDialog;
import com.velnezo.dialog.rating.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** Quiz challenges, reached from the main screen of a signed-in player. */
@RunWith(RobolectricTestRunner.class)
public class QuizChallengeTest {
    private GameServer server;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    private void open(String device) throws Exception {
        s = AppHarness.openMainScreen(device, id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> texts().contains("guest" + s.user), 20000);
    }

    private List<String> texts() {
        return visibleTexts(s.activity.getWindow().getDecorView());
    }

    private <T extends androidx.databinding.ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private <F extends Fragment> F shown(Class<F> type) throws Exception {
        waitUntil(() -> s.activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null), 20000);
        return s.activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .map(type::cast).findFirst().get();
    }

    // answers each question the game shows with its right answer ("Right answer"), going on after each
    private void answerAll(String firstQuestion, int questions) throws Exception {
        GameFragment game = shown(GameFragment.class);
        MainLayoutBinding b = binding(game);
        waitUntil(() -> b.textA1.getText().toString().startsWith(firstQuestion), 20000);
        for (int q = 0; q < questions; q++) {
            if (q > 0) {  // the answer is in and its result shown: on to the next question
                int answered = q;
                waitUntil(() -> server.requests().stream().filter("Quiz/selectAnswer"::equals).count() == answered
                        && b.panelIZero.getVisibility() == View.VISIBLE, 20000);
                b.linearJZero.performClick();
            }
            TextView[] texts = {b.textR0, b.textS0, b.textT0, b.textU0};
            View[] panels = {b.panelD, b.panelE, b.panelF, b.panelG};
            for (int i = 0; i < 4; i++) if (texts[i].getText().toString().equals("Right answer")) panels[i].performClick();
        }
    }

    @Test
    public void aQuizStartedFromTheModePickerIsAnsweredAndFinishedWithItsResult() throws Exception {
        open("quiz-a");
        // the quiz reminder is set for the hour of the server's QuizNotificationTime
        ShadowAlarmManager alarms = shadowOf((AlarmManager) s.activity.getSystemService(Context.ALARM_SERVICE));
        waitUntil(() -> alarms.getScheduledAlarms().stream().anyMatch(a -> "quiz_daily_alarm_action".equals(shadowOf(a.operation).getSavedIntent().getAction())), 10000);
        Calendar reminder = Calendar.getInstance();
        reminder.setTimeInMillis(alarms.getScheduledAlarms().stream()
                .filter(a -> "quiz_daily_alarm_action".equals(shadowOf(a.operation).getSavedIntent().getAction())).findFirst().get().getTriggerAtMs());
        assertEquals(18, reminder.get(Calendar.HOUR_OF_DAY));
        MainFragmentBinding main = binding(s.activity.currentFragment);
        main.amountText.performClick();                                      // Play
        RatingDialog picker = shown(RatingDialog.class);
        ((SettingsDialogBinding) binding(picker)).iconOne.performClick();    // the quiz

        ChallengeFragment2 categories = shown(ChallengeFragment2.class);
        ((ResultScreenBinding) binding(categories)).shareButton.performClick();   // its first category
        answerAll("Question 1 of category", 3);

        shown(MatchResultFragment.class);
        // the opponent has still to play: the result waits for him; the server has the three right answers
        waitUntil(() -> texts().contains(s.activity.getString(R.string.game_unknown)), 20000);
        assertEquals(15, server.quizScore(9001, s.user));
    }

    @Test
    public void aPendingQuizPushedToTheUserIsContinuedWhereItStopped() throws Exception {
        open("quiz-b");
        server.addPendingQuiz(s.user, 77, "rival");
        server.addPendingQuiz(s.user, 78, "other");
        server.playQuiz(s.user, 77, 1, 1);          // the user has answered its first question, then left
        server.playQuiz(2077, 77, 2, 2);             // the opponent has played: two right answers
        HubServer.shared().push("quiz_Client", "{\"title\":\"rival\",\"body\":\"your turn\",\"type\":0}");
        waitUntil(() -> texts().contains("rival"), 20000);

        View row = null;
        for (View v : views(s.activity.getWindow().getDecorView())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("rival")) row = v;
        }
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        MainLayoutBinding game = binding(shown(GameFragment.class));
        waitUntil(() -> game.textZ0.getText().toString().equals("10"), 20000);   // the rival's score so far

        answerAll("Question 2 of category 1", 2);
        shown(MatchResultFragment.class);
        waitUntil(() -> texts().contains("15") && texts().contains("10"), 20000);   // 5 + 2 x 5 against the rival's 10
        assertTrue(server.requests().containsAll(List.of("Quiz/Continue", "Quiz/Finish")));
        // back on the main screen, the finished quiz is no longer pending; the other one still is
        s.activity.onBackPressed();
        waitUntil(() -> s.activity.currentFragment instanceof MainFragment && texts().contains("other") && !texts().contains("rival"), 20000);
    }

    @Test
    public void theDailyCountStopsAtTheConfigsMaximum() throws Exception {
        open("quiz-c");
        MainFragmentBinding main = binding(s.activity.currentFragment);
        main.arrowImage.performClick();
        QuizCountDialog dialog = shown(QuizCountDialog.class);
        ProfileDialogBinding b = binding(dialog);
        for (int i = 0; i < 4; i++) b.avatarImage.performClick();           // + from 3, past the maximum of 5
        waitUntil(() -> visibleTexts(dialog.getView()).contains("5"), 5000);

        for (View v : views(dialog.getView())) if (v instanceof Button) v.performClick();
        waitUntil(() -> SettingProvider.getInstance(s.activity).getUserQuizCount() == 5, 10000);
        assertEquals(5, server.userFor("*quiz-c").get("QuizCount").getAsInt());
    }

    private static List<View> views(View root) {
        List<View> all = new java.util.ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }
}
