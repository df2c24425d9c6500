package com.velnezo.customview.scrrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

// A ScrollView whose fullScroll glides to the edge instead of jumping there
public class SmoothScrollView extends ScrollView {

    public SmoothScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fullScroll(int direction) {
        View child = getChildAt(0);
        if (child == null) {
            return false;
        }
        int y = direction == View.FOCUS_DOWN ? Math.max(0, child.getHeight() - getHeight()) : 0;
        smoothScrollTo(0, y);
        return true;
    }
}
