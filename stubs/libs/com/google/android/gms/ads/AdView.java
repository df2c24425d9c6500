/*
 * STAND-IN for the Google Mobile Ads banner view (com.google.android.gms.ads), an ad service that
 * is not rebuilt here: a plain, empty banner slot so the main screen's layout and code run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
