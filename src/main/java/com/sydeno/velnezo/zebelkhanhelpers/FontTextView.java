/*
 * A TextView that turns off the font's built-in padding and adds a top offset scaled by the text
 * size, applied once in the constructor. onDraw lets TextView draw first, then paints each
 * laid-out line's characters again at the layout's line-left and baseline positions, shifted by
 * the total padding.
 */
package com.sydeno.velnezo.zebelkhanhelpers;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sydeno.velnezo.utils.ViewUtils;

public class FontTextView extends TextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontPadding();
    }

    /**
     * Each call adds p on top of the current top padding, so calling it again after construction
     * stacks the offset a second time.
     */
    public void applyFontPadding() {
        setIncludeFontPadding(false);

        // replaces the font's own padding with a top padding proportional to the text size
        float p = ViewUtils.dpToPx(getContext(), 0.08f) * getTextSize();
        getTextSize();
        // The int cast truncates, so a p of 3.9 adds 3 pixels.
        setPadding(getPaddingLeft(), (int)p + getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        String text = getText().toString();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            float widthOfText = layout.getLineLeft(i);
            int heightOfSingleLine = layout.getLineBaseline(i);
            // Layout coordinates are relative to the text area; a baseline of 40 with 10 top
            // padding lands at y 50.
            canvas.drawText(line, widthOfText + getTotalPaddingLeft(), heightOfSingleLine + getTotalPaddingTop(), getPaint());
        }
    }

}
