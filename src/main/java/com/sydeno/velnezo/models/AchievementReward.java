/*
 * Holds one achievement reward that Gson reads from the keys Count, Power and Type.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class AchievementReward {

    @SerializedName("Count")
    private int count;
    @SerializedName("Power")
    private float power;
    @SerializedName("Type")
    private int type;

    /**
     * Returns the int count widened to float, so callers get a float for a whole number.
     */
    public float getCount() {
        return count;
    }

    public float getPower() {
        return power;
    }

    public int getType() {
        return type;
    }
}
