/*
 * STAND-IN for the Spotlight 1.x library (com.takusemba:spotlight), which no registry serves.
 * Written from the app's callers (helper/walkthrough): it dims the screen over the activity,
 * cuts out each target's shape at its point, grows it in over the set duration and shows the
 * target's overlay; a touch moves to the next target, and after the last one it closes.
 */
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.takusemba.spotlight.target.Target;

import java.util.ArrayList;

public class Spotlight {
    private final Activity activity;
    private int overlayColorRes;
    private long duration = 1000L;
    private TimeInterpolator animation;
    private boolean closedOnTouchedOutside;
    private OnSpotlightStateChangedListener listener;
    private ArrayList<? extends Target> targets = new ArrayList<>();
    private SpotlightView view;
    private int current;

    private Spotlight(Activity activity) {
        this.activity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    public Spotlight setOverlayColor(int colorRes) {
        overlayColorRes = colorRes;
        return this;
    }

    public Spotlight setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Spotlight setAnimation(TimeInterpolator animation) {
        this.animation = animation;
        return this;
    }

    public Spotlight setClosedOnTouchedOutside(boolean closed) {
        closedOnTouchedOutside = closed;
        return this;
    }

    public Spotlight setOnSpotlightStateListener(OnSpotlightStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Spotlight setTargets(ArrayList<? extends Target> targets) {
        this.targets = targets;
        return this;
    }

    public void start() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        view = new SpotlightView(activity, ContextCompat.getColor(activity, overlayColorRes));
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onStarted();
        current = -1;
        next();
    }

    /** Shows the next target, or closes after the last one. */
    private void next() {
        current++;
        if (current >= targets.size()) {
            closeSpotlight();
            return;
        }
        view.show(targets.get(current));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        if (animation != null) animator.setInterpolator(animation);
        animator.addUpdateListener(a -> view.setValue((float) a.getAnimatedValue()));
        animator.start();
    }

    public void closeSpotlight() {
        if (view == null) return;
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        if (listener != null) listener.onEnded();
    }

    private final class SpotlightView extends FrameLayout {
        private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int overlayColor;
        private Target target;
        private float value;

        SpotlightView(Context context, int overlayColor) {
            super(context);
            this.overlayColor = overlayColor;
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(v -> {
                if (closedOnTouchedOutside) next();
            });
        }

        void show(Target target) {
            this.target = target;
            removeAllViews();
            View overlay = target.getOverlay();
            if (overlay != null) addView(overlay);
            value = 0f;
            invalidate();
        }

        void setValue(float value) {
            this.value = value;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(overlayColor);
            if (target != null) target.getShape().draw(canvas, target.getPoint(), value, shapePaint);
        }
    }
}
