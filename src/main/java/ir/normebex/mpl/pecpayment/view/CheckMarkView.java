/*
 * View that draws a centred check-mark bitmap and reveals it from left to right by painting a
 * white rectangle over the part to the right of a moving edge. startAnimation waits 500 ms and
 * then calls restartAnimation, which resets progress and sets the per-frame step. animateStep then
 * redraws and advances progress every 10 ms until it reaches 1, and at that point posts the
 * callback once.
 */
package ir.normebex.mpl.pecpayment.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import ir.normebex.mpl.pecpayment.R;

public class CheckMarkView extends View {

    private Bitmap icon;
    private Paint paint;
    private Handler handler = new Handler();
    /**
     * Fraction of the width, from 0 to 1, that is left uncovered.
     */
    private float progress = 0f;
    private float step = 0;
    private Runnable callback;

    public CheckMarkView(Context context, AttributeSet attr) {
        super(context, attr);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);
        paint = new Paint();
    }

    private void animateStep() {
        if (progress >= 1f) {
            if (callback != null)
                handler.post(callback);
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
                progress += step;
                animateStep();
            }
        }, 10);
    }

    public final void startAnimation(Runnable callback) {
        this.callback = callback;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartAnimation();
            }
        }, 500);
    }

    public final void restartAnimation() {
        progress = 0f;
        int dc = (int) (getWidth() / Resources.getSystem().getDisplayMetrics().density);
        // Each frame advances the edge by 5 dp: a view 200 dp wide gives a step of 0.025, which
        // takes 40 frames of 10 ms, about 400 ms.
        step = 5f / dc;
        animateStep();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = (canvas.getWidth() - icon.getWidth()) / 2;
        int top = (canvas.getHeight() - icon.getHeight()) / 2;
        canvas.drawBitmap(icon, left, top, paint);

        paint.setColor(Color.WHITE);
        int l = (int) (canvas.getWidth() * progress);
        // Everything from x = width × progress to the right edge is painted white over the icon.
        canvas.drawRect(l, 0, canvas.getWidth(), canvas.getHeight(), paint);
    }

}
