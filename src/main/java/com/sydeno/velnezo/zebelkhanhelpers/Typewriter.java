/*
 * Types text into the view one character at a time, using a Handler on the thread that built the
 * view. animateText starts a typing or erasing chain; each Runnable reposts itself every
 * characterDelay milliseconds, and both chains end by starting a forward replay until the call
 * limit is reached.
 */
package com.sydeno.velnezo.zebelkhanhelpers;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

public class Typewriter extends TextView {

    private CharSequence text;
    private int charIndex;
    private long characterDelay = 500;
    private Handler handler;
    private int replayCount = 0;

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    private Runnable typeNextRunnable = new Runnable() {
        @Override
        public void run() {
            // Shows the prefix before incrementing, so "abc" displays "", "a", "ab", "abc" and the
            // chain stops once charIndex reaches 4.
            setText(text.subSequence(0, charIndex++));
            if (charIndex <= text.length()) {
                handler.postDelayed(typeNextRunnable, characterDelay);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateText(text, true);
                    }
                }, 3 * characterDelay);
            }
        }
    };

    private Runnable eraseRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting at length minus one, "abc" erases as "ab", "a", "" before typing restarts.
            setText(text.subSequence(0, charIndex--));
            if (charIndex >= 0) {
                handler.postDelayed(eraseRunnable, characterDelay);
            } else {
                animateText(text, true);
            }
        }
    };

    public void animateText(CharSequence text, boolean forward) {
        replayCount++;
        // Counts every call, automatic replays included; from the 40th call on nothing starts.
        if (replayCount >= 40) {
            return;
        }
        this.text = text;
        // Cancelling both chains keeps repeated calls from running two chains at once.
        handler.removeCallbacks(typeNextRunnable);
        handler.removeCallbacks(eraseRunnable);
        if (forward) {
            charIndex = 0;
            setText("");
            handler.postDelayed(typeNextRunnable, characterDelay);
        } else {
            charIndex = text.length() - 1;
            handler.postDelayed(eraseRunnable, characterDelay);
        }
    }

    public void clearText() {
        handler.removeCallbacks(typeNextRunnable);
        handler.removeCallbacks(eraseRunnable);
        // The null token also drops the anonymous delayed replay posted by the typing chain.
        handler.removeCallbacksAndMessages(null);
        setText(null);
    }

    public void setCharacterDelay(long characterDelay) {
        // Read at each post, so a running chain uses the new delay from its next step.
        this.characterDelay = characterDelay;
    }

}
