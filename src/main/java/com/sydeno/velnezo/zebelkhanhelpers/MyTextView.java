/*
 * A TextView whose onDraw, after normal TextView drawing, paints each laid-out line again as plain
 * characters with the view's own paint at the same positions.
 */
package com.sydeno.velnezo.zebelkhanhelpers;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
            // Layout positions exclude padding, so total padding is added. For example, line-left
            // 0 with 12 left padding is drawn at x 12.
            canvas.drawText(line, widthOfText + getTotalPaddingLeft(), heightOfSingleLine + getTotalPaddingTop(), getPaint());
        }
    }
}
