package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class SpinnerReward {
    @SerializedName("Id")
    private int id;

    @SerializedName("Count")
    private int count;

    @SerializedName("Title")
    private String title;

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }
}
