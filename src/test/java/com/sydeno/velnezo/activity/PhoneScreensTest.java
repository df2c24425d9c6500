package com.sydeno.velnezo.activity;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.MainScreenCase;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.fragments.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The screens a user reaches by touch from the start, on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreensTest extends MainScreenCase {

    @Test
    public void eachControlOfTheScreensATouchFromTheMainScreenHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        openMainScreen("phone-a", id -> server.addPendingQuiz(id, 77, "rival"));
        assertUsable(screen());
        MainFragmentBinding binding = DataBindingUtil.getBinding(top().getView());
        List<Function<MainFragmentBinding, View>> ways = List.of(
                b -> b.toolbar.settingsLayout, b -> b.toolbar.shareLayout, b -> b.toolbar.levelInfoLayout,
                b -> b.amountText, b -> b.contentLayout, b -> b.infoLayout, b -> b.rowLayout, b -> b.iconImage,
                b -> b.arrowImage, b -> b.logoImage, b -> b.chevronImage, b -> b.closeImage,
                b -> b.getRoot().findViewById(R.id.main_quests), b -> b.getRoot().findViewById(R.id.main_assets),
                b -> b.getRoot().findViewById(R.id.main_ranking_button));
        for (Function<MainFragmentBinding, View> way : ways) {
            View control = way.apply(binding);
            int windows = roots().size();
            Fragment below = top();
            tap(control);
            waitUntil(() -> roots().size() > windows || top() != below, 10000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            boolean dialog = roots().size() > windows;
            assertUsable(dialog ? roots().get(roots().size() - 1) : top().getView());
            if (dialog) ShadowDialog.getLatestDialog().onBackPressed();
            else s.activity.onBackPressed();
            waitUntil(() -> roots().size() == windows && top() instanceof MainFragment && top().isResumed(), 10000);
            binding = DataBindingUtil.getBinding(top().getView());
        }
    }

    /** The fragment on top of the screen (the image loader's helper fragment has no view). */
    private Fragment top() {
        Fragment top = null;
        for (Fragment f : s.activity.getSupportFragmentManager().getFragments()) if (f.getView() != null) top = f;
        return top;
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap on the middle of the control, which has to reach it. */
    private static void tap(View control) {
        String fault = reached(control);
        if (fault != null) fail(fault);
        AppHarness.tap(control);
    }

    /** Each shown control under the screen has a size, lies on the screen (or in a list or page that scrolls) and takes a touch. */
    private static void assertUsable(View screen) {
        List<String> faults = new ArrayList<>();
        for (View control : controls(screen)) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            View root = control.getRootView();
            String fault = control.getWidth() == 0 || control.getHeight() == 0 ? name(control) + " is 0 px"
                    : inScroller(control) ? (control.getGlobalVisibleRect(new Rect()) ? reached(control) : null)
                    : at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > root.getWidth() || at[1] + control.getHeight() > root.getHeight()
                    ? name(control) + " lies off the screen" : reached(control);
            if (fault != null) faults.add(fault);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Why a tap on the middle of the control would not reach it, or null. */
    private static String reached(View control) {
        if (!control.isShown() || control.getWidth() == 0 || control.getHeight() == 0) return name(control) + " is not shown";
        Rect shown = new Rect();
        control.getGlobalVisibleRect(shown);
        View hit = hit(control.getRootView(), shown.centerX(), shown.centerY());
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) return null;
        }
        return name(control) + " is covered by " + (hit == null ? "nothing that takes a touch" : name(hit));
    }

    /** The view that takes a touch at this point of the screen, as a ViewGroup hands it on: the top child first. */
    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taken = hit(group.getChildAt(i), x, y);
                if (taken != null) return taken;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static List<View> controls(View view) {
        List<View> found = new ArrayList<>();
        if (!view.isShown()) return found;
        if (view.hasOnClickListeners() && view.isEnabled()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(controls(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    private static boolean inScroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ViewPager || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof AbsListView) return true;
        }
        return false;
    }

    private static String name(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String id = "";
        try {
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            // a view with no id, or one made in code
        }
        return view.getClass().getSimpleName() + " " + id + " at " + at[0] + "," + at[1] + " (" + view.getWidth() + "x" + view.getHeight() + ")"
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
