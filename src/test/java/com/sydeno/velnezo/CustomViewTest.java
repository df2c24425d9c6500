package com.sydeno.velnezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.sydeno.velnezo.models.ViewPosition;
import com.velnezo.customview.animation.PairAnimator;
import com.velnezo.customview.animation.position.PositionEntry;
import com.velnezo.customview.animation.position.RewardAnimator;
import com.velnezo.customview.binding.SingleLiveEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CustomViewTest {

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    @Test
    public void aSingleLiveEventIsDeliveredOnceNotAgainToALaterObserver() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> later = new ArrayList<>();
        event.observe(SpinnerTest.resumedOwner(), first::add);
        event.setValue("open");
        // e.g. the screen is built again and observes the same event
        event.observe(SpinnerTest.resumedOwner(), later::add);

        assertEquals(List.of("open"), first);
        assertTrue(later.isEmpty());
    }

    @Test
    public void theCounterPulseAndTheRewardAnimationReportTheirEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View counter = new View(activity);
        root.addView(counter, 100, 100);
        int[] ended = new int[2];

        PairAnimator pulse = PairAnimator.scaleTo(counter, 1.3f, 400);
        pulse.setCompleteCallback(() -> ended[0]++);
        pulse.start();
        new RewardAnimator(root, new PositionEntry(new ViewPosition(50f, 50f), 163, "50 coins"), () -> {
            ended[1]++;
            return Unit.INSTANCE;
        }).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // the pulse grew and shrank back before it reported; the reward overlay is gone when it reports
        assertEquals(1, ended[0]);
        assertEquals(1f, counter.getScaleX(), 0.001f);
        assertEquals(1, ended[1]);
        assertEquals(1, root.getChildCount());
    }
}
