package com.sydeno.velnezo.fragments;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.ActionDialogBindingBase;
import com.velnezo.dialog.binding.QuestionBaseBinding;
import com.velnezo.dialog.questionfactory.QuestionFactoryDialog;
import com.velnezo.dialog.quizquestion.VerifyQuestionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.stream.Stream;

/** The question factory from the main screen: writing a question with its picture, and reviewing others' questions. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFactoryTest {
    private GameServer server;
    private AppHarness.Session session;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
    }

    @After
    public void tearDown() throws Exception {
        if (session != null) session.close();
        AppHarness.resetSingletons();
    }

    // the main screen's share button opens the factory dialog, which shows the user's counts
    private QuestionFactoryDialog openFactory(String device) throws Exception {
        session = AppHarness.openMainScreen(device, id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        return clickFactory(session.activity);
    }

    private QuestionFactoryDialog clickFactory(MainActivity activity) throws Exception {
        waitUntil(() -> activity.currentFragment instanceof MainFragment && activity.currentFragment.getView() != null, 20000);
        MainFragment main = (MainFragment) activity.currentFragment;
        // the header's share button, the one the main screen shows (its menu's second page is never opened)
        assertTrue(main.binding.toolbar.shareLayout.isShown());
        main.binding.toolbar.shareLayout.performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("QuestionFactoryDialog") != null, 5000);
        QuestionFactoryDialog dialog = (QuestionFactoryDialog) activity.getSupportFragmentManager().findFragmentByTag("QuestionFactoryDialog");
        waitUntil(() -> dialog.getView() != null, 5000);
        return dialog;
    }

    // taps a view that the screen's generated binding keeps to itself
    private static void tap(Object binding, String view) throws Exception {
        Field field = binding.getClass().getDeclaredField(view);
        field.setAccessible(true);
        ((View) field.get(binding)).performClick();
    }

    private CategoryFragment openForm(String device) throws Exception {
        QuestionFactoryDialog dialog = openFactory(device);
        ((ActionDialogBindingBase) DataBindingUtil.getBinding(dialog.getView())).btnConfirm.performClick();
        MainActivity activity = session.activity;
        waitUntil(() -> activity.currentFragment instanceof CategoryFragment && activity.currentFragment.getView() != null
                && ((CategoryFragment) activity.currentFragment).binding.categorySpinner.getCount() == 3, 10000);
        return (CategoryFragment) activity.currentFragment;
    }

    @Test
    public void aQuestionWithFourAnswersAndAnImageIsSentAndCounted() throws Exception {
        CategoryFragment form = openForm("qf-a");
        MainActivity activity = session.activity;

        // the picture comes from the device's images through the system picker
        form.binding.maskedFrame.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(form.viewModel.getImageUri().getValue() != null);

        form.binding.notesInput.setText("Which city is the capital of France?");
        form.binding.emailInput.setText("Paris");
        form.binding.nameInput.setText("Rome");
        form.binding.phoneInput.setText("Madrid");
        form.binding.passwordInput.setText("Berlin");
        tap(form.binding, "actionButton");
        waitUntil(() -> server.tempQuestions(session.user).size() == 1, 10000);

        JsonObject sent = server.tempQuestions(session.user).get(0);
        assertEquals("Which city is the capital of France?", sent.get("Title").getAsString());
        assertTrue(sent.get("HasImage").getAsBoolean());
        assertTrue(sent.get("AnswerStrings").getAsString().contains("Berlin"));
        // the next time the factory shows one question sent
        waitUntil(() -> !(activity.currentFragment instanceof CategoryFragment), 5000);
        QuestionFactoryDialog again = clickFactory(activity);
        waitUntil(() -> again.getViewModel().getCreatedCount().getValue() == 1, 5000);
    }

    @Test
    public void aQuestionWithAnEmptyAnswerIsRefused() throws Exception {
        CategoryFragment form = openForm("qf-b");
        MainActivity activity = session.activity;
        form.binding.maskedFrame.performClick();
        Uri image = Uri.parse("content://media/external/images/media/8");
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(image));
        form.binding.notesInput.setText("Which city is the capital of France?");
        form.binding.emailInput.setText("Paris");
        form.binding.nameInput.setText("Rome");
        form.binding.phoneInput.setText("Madrid");

        tap(form.binding, "actionButton");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.add_question_error), form.binding.passwordInput.getError().toString());
        assertFalse(server.requests().contains("Question/CreateV2"));
    }

    @Test
    public void theReviewListIsPagedAndQuestionsConfirmedAndRejected() throws Exception {
        int author = 999;
        for (int i = 1; i <= 25; i++) server.addTempQuestion(author, 1 + i % 3, "Question " + i, "right", "a", "b", "c");
        QuestionFactoryDialog dialog = openFactory("qf-c");
        tap(DataBindingUtil.getBinding(dialog.getView()), "actionButton");
        MainActivity activity = session.activity;
        waitUntil(() -> activity.currentFragment instanceof QuestionsFragment && activity.currentFragment.getView() != null, 10000);
        QuestionsFragment list = (QuestionsFragment) activity.currentFragment;
        RecyclerView rows = list.binding.questionsRv;
        // the next pages come as the user scrolls towards the end
        waitUntil(() -> {
            rows.scrollToPosition(Math.max(0, rows.getAdapter().getItemCount() - 1));
            return list.viewModel.getQuestionsController().getQuestions().stream().map(q -> q.Id).distinct().count() == 25;
        }, 10000);

        rows.getChildAt(0).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VerifyQuestionDialog), 5000);
        VerifyQuestionDialog review = (VerifyQuestionDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VerifyQuestionDialog).findFirst().get();
        QuestionBaseBinding shownQuestion = DataBindingUtil.getBinding(review.getView());
        // frames follow the clock, as on a device (by default Robolectric runs the timer's animation to its end at once)
        ShadowChoreographer.setPaused(true);
        // once the question's timer runs, a wrong answer tapped turns red
        waitUntil(() -> shownQuestion.timerProgress.getAnimation() != null, 10000);
        TextView wrong = Stream.of(shownQuestion.linearSix, shownQuestion.linearSeven, shownQuestion.answerText1Shoot,
                shownQuestion.answerText2Shoot).filter(v -> v.getText().toString().equals("a")).findFirst().get();
        wrong.performClick();
        waitUntil(() -> wrong.getBackground() != null
                && shadowOf(wrong.getBackground()).getCreatedFromResId() == com.velnezo.dialog.R.drawable.corner_red, 5000);

        // questions confirmed and rejected one after another: after each the right answer is shown, then the next question
        for (int i = 1; i <= 3; i++) {
            boolean confirm = i % 2 == 1;
            int shown = review.getViewModel().getCurrentQuestion().getValue().Id;
            (confirm ? shownQuestion.linearFour : shownQuestion.linearThree).performClick();
            long verdicts = i;
            waitUntil(() -> server.requests().stream().filter("Question/Confirm"::equals).count() == verdicts, 5000);
            waitUntil(() -> review.getViewModel().getCurrentQuestion().getValue().Id != shown, 10000);
            assertEquals(confirm ? 1 : 0, server.tempQuestions(author).get(shown - 1).get("Confirmed").getAsInt());
            waitUntil(() -> shownQuestion.timerText.getVisibility() == View.VISIBLE, 10000);
        }

        // a next page that the server fails still takes the list's spinner away
        server.fail("Question/getAllTemps", 500, 1000);
        long asked = server.requests().stream().filter("Question/getAllTemps"::equals).count();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitUntil(() -> server.requests().stream().filter("Question/getAllTemps"::equals).count() > asked, 10000);
        long answered = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > answered, 5000);
        assertEquals(View.GONE, list.binding.progressBar.getVisibility());
    }
}
