/*
 * Full-size overlay View for an Activity: attachTo creates one, adds it over the content root at
 * match-parent size and returns it, and each draw pass has every item in its list paint onto the
 * view's canvas.
 */
package com.velnezo.customview.loading;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.sydeno.velnezo.utils.ViewUtils;

import overlay.core.OverlayItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OverlayView extends View {

    private List<OverlayItem> items = new ArrayList<>();
    private int[] dimensions = new int[2];

    public OverlayView(Context context) {
        super(context);
        fillDefaults();
    }

    public static OverlayView attachTo(Activity origin) {
        ViewGroup content = origin.findViewById(android.R.id.content);

        OverlayView view = new OverlayView(origin);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        content.addView(view, params);

        return view;
    }

    private void fillDefaults() {
        // Both entries get the same value, 32 dp converted to pixels for this context's display
        // density.
        Arrays.fill(dimensions, ViewUtils.dpToPx(getContext(), 32));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // List order is paint order, so later items are drawn over earlier ones.
        for (OverlayItem item : items)
            item.draw(canvas);
    }
}
