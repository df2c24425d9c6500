package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class Score {
    @SerializedName("Total")
    private int total;

    @SerializedName("Correct")
    private int correct;

    public int getTotal() {
        return total;
    }

    public int getCorrect() {
        return correct;
    }
}
