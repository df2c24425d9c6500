package com.velnezo.dialog.save;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sydeno.velnezo.AppHarness;
import com.velnezo.dialog.binding.BaseAssetBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The save-me dialog of a record game: its price; saving goes on, closing it ends the record unsaved. */
@RunWith(RobolectricTestRunner.class)
public class SaveDialogTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void savingReachesTheHostClosingLeavesItUnsaved() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals(List.of("save", "dismiss saved"), open(activity, b -> b.layoutRoot));
        assertEquals(List.of("dismiss unsaved"), open(activity, b -> b.imageOne));
    }

    // opens the dialog for 30 coins, as a record game does, and taps one of its views
    private static List<String> open(FragmentActivity activity, Function<BaseAssetBinding, View> tap) throws Exception {
        FragmentManager fm = activity.getSupportFragmentManager();
        List<String> calls = new ArrayList<>();
        SaveDialog dialog = SaveDialog.Companion.newInstance(30);
        dialog.setListener(new SaveDialogListener() {
            @Override
            public void onSave() {
                calls.add("save");
                fm.popBackStack();
            }

            @Override
            public void onDismiss() {
                calls.add(dialog.getViewModel().isSaved() ? "dismiss saved" : "dismiss unsaved");
            }
        });
        dialog.show(fm);
        waitUntil(() -> dialog.getView() != null, 5000);
        assertTrue(visibleTexts(dialog.getView()).contains("30"));
        tap.apply(DataBindingUtil.getBinding(dialog.getView())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> dialog.getView() == null, 5000);
        return calls;
    }
}
