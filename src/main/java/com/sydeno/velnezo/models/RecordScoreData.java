/*
 * Gson model carrying the player's last, total, daily and weekly record values from the
 * LastRecord, TotalRecord, DailyRecord and WeeklyRecord keys; it is read only through getters.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class  RecordScoreData {

    @SerializedName("LastRecord")
    private int lastRecord;

    @SerializedName("TotalRecord")
    private int totalRecord;

    @SerializedName("DailyRecord")
    private int dailyRecord;

    @SerializedName("WeeklyRecord")
    private int weeklyRecord;

    public RecordScoreData() {
    }

    public int getDailyRecord() {
        return dailyRecord;
    }

    public int getLastRecord() {
        return lastRecord;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public int getWeeklyRecord() {
        return weeklyRecord;
    }
}
