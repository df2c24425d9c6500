/*
 * Gson model of a quest reward with an int type, media id and count and a float power. Its values
 * are read-only through getters.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class QuestReward {
    @SerializedName("Type")
    private int type;

    @SerializedName("MediaId")
    private int mediaId;

    @SerializedName("Power")
    private float power;

    @SerializedName("Count")
    private int count;

    /**
     * Returns the int count widened to float, so 3 comes back as 3.0f.
     */
    public float getCount() {
        return count;
    }

    public int getMediaId() {
        return mediaId;
    }

    public float getPower() {
        return power;
    }

    public int getType() {
        return type;
    }
}
