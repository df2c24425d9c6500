/*
 * STAND-IN for the MaskableFrameLayout library (com.christophesmet.android.views.maskableframelayout),
 * which no registry serves: a FrameLayout that shows its children only where its mask drawable
 * (attribute app:mask) is opaque. The game and record screens frame the question image with it.
 */
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sydeno.velnezo.R;

public class MaskableFrameLayout extends FrameLayout {
    private final Drawable mask;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskableFrameLayout);
        mask = a.getDrawable(R.styleable.MaskableFrameLayout_mask);
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null || getWidth() == 0 || getHeight() == 0) {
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
