/* STAND-IN for Spotlight 1.x (see ../Spotlight.java): a spot to light, its shape and its overlay. */
package com.takusemba.spotlight.target;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public abstract class Target {
    private final PointF point;
    private final Shape shape;
    private final View overlay;

    protected Target(PointF point, Shape shape, View overlay) {
        this.point = point;
        this.shape = shape;
        this.overlay = overlay;
    }

    public PointF getPoint() {
        return point;
    }

    public Shape getShape() {
        return shape;
    }

    public View getOverlay() {
        return overlay;
    }

    /** What the two target builders share: the point and the shape. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        protected final android.app.Activity activity;
        protected PointF point = new PointF();
        protected Shape shape;

        protected Builder(android.app.Activity activity) {
            this.activity = activity;
        }

        public B setPoint(float x, float y) {
            point = new PointF(x, y);
            return (B) this;
        }

        public B setShape(Shape shape) {
            this.shape = shape;
            return (B) this;
        }
    }
}
