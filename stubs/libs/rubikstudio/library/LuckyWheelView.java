package rubikstudio.library;

// STAND-IN for the LuckyWheel library (rubikstudio, a fork with item images), which no registry
// serves. Written from its callers (SpinnerDialog, the spinner_dialog layout): it draws one slice
// per item (colour, text, image), turns `round` times and stops with the target item under the
// pointer at the top, then tells the listener which item it stopped on.

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import rubikstudio.library.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    private int round = 1;
    private int backgroundColor;
    private int textColor;
    private Uri backgroundImage;
    private boolean touchEnabled = true;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyWheelBackgrouldColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setLuckyWheelTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setLuckyWheelBackground(Uri image) {
        this.backgroundImage = image;
        invalidate();
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel `round` times and stops with item `index` under the pointer at the top. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        if (items.isEmpty()) return;
        float sweep = 360f / items.size();
        float stop = 360f - (index + 0.5f) * sweep;
        float from = getRotation() % 360f;
        ObjectAnimator spin = ObjectAnimator.ofFloat(this, View.ROTATION, from, round * 360f + stop);
        spin.setDuration(round * 1000L);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.LuckyRoundItemSelected(index);
            }
        });
        spin.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);

        Bitmap background = decode(backgroundImage);
        if (background != null) {
            canvas.drawBitmap(background, null, arc, null);
        } else {
            paint.setColor(backgroundColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        if (items.isEmpty()) return;

        float inner = radius * 0.9f;
        arc.set(cx - inner, cy - inner, cx + inner, cy + inner);
        float sweep = 360f / items.size();
        paint.setTextSize(inner / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            float start = -90f + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(arc, start, sweep, true, paint);

            canvas.save();
            canvas.rotate(start + sweep / 2f + 90f, cx, cy);
            if (item.topText != null) {
                paint.setColor(textColor);
                canvas.drawText(item.topText, cx, cy - inner * 0.75f, paint);
            }
            Bitmap image = item.icon != 0 ? BitmapFactory.decodeResource(getResources(), item.icon) : decode(item.image);
            if (image != null) {
                int half = (int) (inner / 8f);
                int top = (int) (cy - inner * 0.55f);
                canvas.drawBitmap(image, null, new Rect((int) cx - half, top - half, (int) cx + half, top + half), null);
            }
            canvas.restore();
        }
    }

    private static Bitmap decode(Uri uri) {
        return uri == null || uri.getPath() == null ? null : BitmapFactory.decodeFile(uri.getPath());
    }
}
