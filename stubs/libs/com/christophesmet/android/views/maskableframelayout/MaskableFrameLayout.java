/*
 * STAND-IN for the maskable-layout library (com.christophesmet.android.views:maskable-framelayout),
 * which no registry serves. Written from the app's callers, which only inflate it as a container
 * (the question image frame): a FrameLayout that draws its children through the mask drawable named
 * by its app:mask attribute (keeping them only where the mask is opaque); without a mask it draws as
 * a plain FrameLayout.
 */
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    private final Drawable mask;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int maskId = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "mask", 0);
        mask = maskId == 0 ? null : context.getDrawable(maskId);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        int maskLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        canvas.restoreToCount(maskLayer);
        canvas.restoreToCount(layer);
    }
}
