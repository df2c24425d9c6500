/*
 * Represents one day in a daily bonus sequence and classifies it by comparing its own day with the
 * current day.
 */
package com.sydeno.velnezo.models;

public class BounceItem {

    private int currentDay;

    private int bounceDay;

    private String received = "دریافت شده";

    private String bounceText;

    public int getBounceDay() {
        return bounceDay;
    }

    public String getBounceText() {
        return bounceText;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public String getReceived() {
        return received;
    }

    /**
     * Take bounceDay 3 as an example: a currentDay of 3 makes it current, 5 makes it passed, and 2
     * makes both methods return false.
     */
    public boolean isCurrent() {
        return bounceDay == currentDay;
    }

    public boolean isPassed() {
        return bounceDay < currentDay;
    }

    public void setBounceDay(int bounceDay) {
        this.bounceDay = bounceDay;
    }

    public void setBounceText(String bounceText) {
        this.bounceText = bounceText;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }
}
