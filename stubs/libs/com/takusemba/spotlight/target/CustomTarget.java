/* STAND-IN for Spotlight 1.x (see ../Spotlight.java): a target whose overlay is a layout of the app. */
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public class CustomTarget extends Target {
    private CustomTarget(PointF point, Shape shape, View overlay) {
        super(point, shape, overlay);
    }

    public static class Builder extends Target.Builder<Builder> {
        private View overlay;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder setOverlay(int layoutId) {
            overlay = LayoutInflater.from(activity).inflate(layoutId, null);
            return this;
        }

        public CustomTarget build() {
            return new CustomTarget(point, shape, overlay);
        }
    }
}
