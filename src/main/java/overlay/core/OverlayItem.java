package overlay.core;

import android.graphics.Canvas;

// Something that OverlayView draws over the screen
public interface OverlayItem {
    void draw(Canvas canvas);
}
