/*
 * Pairs a ViewPosition with an index and a label, all set by the single constructor and
 * package-visible.
 */
package com.velnezo.customview.animation.position;

import com.sydeno.velnezo.models.ViewPosition;

public class PositionEntry {
    ViewPosition position;
    int index = 0;
    String label = "";

    public PositionEntry(ViewPosition position, int index, String label) {
        this.position = position;
        this.index = index;
        this.label = label;
    }
}
