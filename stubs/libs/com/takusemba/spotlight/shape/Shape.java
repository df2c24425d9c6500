/* STAND-IN for Spotlight 1.x (see ../Spotlight.java): draws the hole of a target at its point. */
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
