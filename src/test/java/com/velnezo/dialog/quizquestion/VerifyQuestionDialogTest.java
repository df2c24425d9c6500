package com.velnezo.dialog.quizquestion;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.models.Answer;
import com.sydeno.velnezo.models.Questions;
import com.velnezo.dialog.R;
import com.velnezo.dialog.binding.QuestionBaseBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The question-review dialog: after its intro the answers show; a wrong pick turns red and the right one green. */
@RunWith(RobolectricTestRunner.class)
public class VerifyQuestionDialogTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void aWrongAnswerTurnsRedAndTheRightOneGreen() throws Exception {
        AppHarness.server();
        Questions question = new Questions("Capital of Iran?", 1, List.of(new Answer("Tabriz", false),
                new Answer("Tehran", true), new Answer("Shiraz", false), new Answer("Yazd", false)));
        question.generateAnswersString(new Gson());
        ArrayList<Questions> questions = new ArrayList<>(List.of(question));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VerifyQuestionDialog dialog = VerifyQuestionDialog.Companion.newInstance(10, questions, 0);
        dialog.showBaseDialog(activity.getSupportFragmentManager());
        waitUntil(() -> dialog.getView() != null, 5000);
        QuestionBaseBinding binding = DataBindingUtil.getBinding(dialog.getView());
        TextView[] answers = {binding.linearSix, binding.linearSeven, binding.answerText1Shoot, binding.answerText2Shoot};
        waitUntil(() -> answers[3].getText().length() > 0, 10000);

        int right = dialog.getViewModel().getCurrentQuestion().getValue().getCorrectAnswerPosition();
        int wrong = right == 1 ? 2 : 1;
        answers[wrong - 1].performClick();
        assertEquals(R.drawable.corner_red, shadowOf(answers[wrong - 1].getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.corner_green, shadowOf(answers[right - 1].getBackground()).getCreatedFromResId());
    }
}
