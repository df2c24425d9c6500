package com.velnezo.dialog.reward;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.models.Reward;
import com.velnezo.dialog.binding.BaseMediaBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reward dialog: shows the reward; closing it confirms, then the host hears of the dismissal. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void closingConfirmsThenTellsTheHost() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView goldCounter = new TextView(activity);
        List<String> calls = new ArrayList<>();
        RewardDialog dialog = RewardDialog.newInstance(new Reward(2, 30, "30 coins", "Daily bonus"), true);
        dialog.setTargetView(goldCounter);
        dialog.setOnConfirmed(() -> calls.add("confirmed"));
        dialog.setDismissCallback(() -> calls.add("dismissed"));
        dialog.show(activity.getSupportFragmentManager(), "RewardDialog");
        waitUntil(() -> dialog.getView() != null, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(dialog.getView()).containsAll(List.of("30 coins", "30")));

        ((BaseMediaBinding) DataBindingUtil.getBinding(dialog.getView())).cnsBottom.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> calls.size() == 2, 5000);
        assertEquals(List.of("confirmed", "dismissed"), calls);
    }
}
