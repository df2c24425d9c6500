/*
 * Pairs a day number with a list of BounceItem entries. Both are set through setters and returned
 * as stored, and the list is null until it is set.
 */
package com.sydeno.velnezo.models;

import java.util.List;

public class DailyBounceResponse {
    private int day;

    private List<BounceItem> bounceItems;

    public List<BounceItem> getBounceItems() {
        return bounceItems;
    }

    public int getDay() {
        return day;
    }

    public void setBounceItems(List<BounceItem> bounceItems) {
        this.bounceItems = bounceItems;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
