package com.velnezo.dialog;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.sydeno.velnezo.AppHarness;
import com.velnezo.dialog.binding.ConfirmDialogBinding;
import com.velnezo.dialog.binding.DialogItemBinding;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;
import com.velnezo.dialog.confirmdialog.ConfirmDialogData;
import com.velnezo.dialog.confirmdialog.ConfirmListener;
import com.velnezo.dialog.util.DialogActionListener;
import com.velnezo.dialog.util.WarningDialog;
import com.velnezo.dialog.util.WarningDialogData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The confirm and warning dialogs inflated through the dialog module's mapper, bound to their models, and their buttons. */
@RunWith(RobolectricTestRunner.class)
public class DialogCallbacksTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void theDialogShowsItsDataAndEachButtonReachesItsOwnCallback() throws Exception {
        // a bare host: with no media downloaded the dialog's icon stays empty
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        List<String> calls = new ArrayList<>();
        View yes = show(activity, calls);
        yes.performClick();
        waitUntil(() -> calls.contains("confirm"), 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.toString(), !calls.contains("cancel"));

        calls.clear();
        View no = button(show(activity, calls).getRootView(), "No");
        no.performClick();
        waitUntil(() -> calls.contains("cancel"), 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.toString(), !calls.contains("confirm"));
    }

    @Test
    public void theWarningDialogShowsItsMessageAndItsButtonClosesItThroughTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        WarningDialog dialog = new WarningDialog(activity, new DialogActionListener() {
            @Override
            public void onDismiss() {
                calls.add("dismiss");
            }

            @Override
            public void onAction() {
                calls.add("action");
            }
        });
        dialog.showDialog(new WarningDialogData("Coins", "Not enough coins"));
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getWindow().getDecorView();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof DialogItemBinding);
        assertTrue(visibleTexts(root).containsAll(List.of("Coins", "Not enough coins")));

        clickableImage(root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("dismiss"), calls);
        assertFalse(dialog.isShowing());
    }

    private static View clickableImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // opens a dialog "Leave the game?" with the buttons Yes and No; returns its Yes button
    private static View show(FragmentActivity activity, List<String> calls) throws Exception {
        ConfirmDialog dialog = ConfirmDialog.newInstance(new ConfirmDialogData("Yes", "No", "Leave the game?"));
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onDismiss() {
                calls.add("dismiss");
            }
        });
        dialog.showBaseDialog(activity.getSupportFragmentManager());
        waitUntil(() -> dialog.getView() != null && visibleTexts(dialog.getView()).contains("Yes"), 5000);
        View root = dialog.getView();
        assertTrue(DataBindingUtil.getBinding(root) instanceof ConfirmDialogBinding);
        assertTrue(visibleTexts(root).containsAll(List.of("Leave the game?", "Yes", "No")));
        return button(root, "Yes");
    }

    private static View button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
