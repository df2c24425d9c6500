// Stand-in for MaskableFrameLayout (com.christophesmet.android.views), which no registry serves.
// The app only inflates it from layouts, with no mask set: it then lays out and draws its children as
// a plain FrameLayout, as the library does without a mask.
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
