/* STAND-IN for Spotlight 1.x (see ../Spotlight.java): a target with a title and a description. */
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.takusemba.spotlight.shape.Shape;

public class SimpleTarget extends Target {
    private final String title;
    private final String description;

    private SimpleTarget(PointF point, Shape shape, View overlay, String title, String description) {
        super(point, shape, overlay);
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder extends Target.Builder<Builder> {
        private PointF overlayPoint = new PointF();
        private String title;
        private String description;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder setOverlayPoint(float x, float y) {
            overlayPoint = new PointF(x, y);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SimpleTarget build() {
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            for (String text : new String[]{title, description}) {
                TextView view = new TextView(activity);
                view.setTextColor(Color.WHITE);
                view.setText(text);
                texts.addView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = (int) overlayPoint.x;
            params.topMargin = (int) overlayPoint.y;
            texts.setLayoutParams(params);
            return new SimpleTarget(point, shape, texts, title, description);
        }
    }
}
