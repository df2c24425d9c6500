package com.velnezo.dialog.rating;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.sydeno.velnezo.AppHarness;
import com.velnezo.dialog.binding.SettingsDialogBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The game-mode picker (start_game_dialog): each icon reaches its own listener method and closes the picker. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void eachIconPicksItsMode() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> picks = new ArrayList<>();
        pick(activity, picks, b -> b.iconOne);
        pick(activity, picks, b -> b.iconTwo);
        pick(activity, picks, b -> b.iconThree);
        assertEquals(List.of("quiz", "online", "config"), picks);
    }

    private static void pick(FragmentActivity activity, List<String> picks, Function<SettingsDialogBinding, ImageView> icon)
            throws Exception {
        RatingDialog dialog = RatingDialog.Companion.newInstance();
        dialog.setListener(new RatingDialogListener() {
            @Override
            public void onRated() {
                picks.add("quiz");
            }

            @Override
            public void onSkipped() {
                picks.add("online");
            }

            @Override
            public void onDismissed() {
                picks.add("config");
            }
        });
        dialog.showBaseDialog(activity.getSupportFragmentManager());
        waitUntil(() -> dialog.getView() != null, 5000);
        icon.apply(DataBindingUtil.getBinding(dialog.getView())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> dialog.getView() == null, 5000);
    }
}
