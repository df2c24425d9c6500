package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Spinner configuration read by Gson: count, price, angle, id, pack id, index and a list of reward
 * items, with media data taken from MediaContainModel.
 */
public class SpinnerData extends MediaContainModel{
    @SerializedName("Count")
    private int count;

    @SerializedName("Price")
    private int price;

    @SerializedName("Angle")
    private int angle;

    @SerializedName("Id")
    private int id;
    @SerializedName("PackId")
    private int packId;

    @SerializedName("Index")
    private int index;

    /**
     * Each reward is a SpinnerItem; the list is null if the JSON has no "Rewards" key.
     */
    @SerializedName("Rewards")
    private List<SpinnerItem> rewards;


    /**
     * This is the only constructor, and it passes resourceName and iconStatus straight to
     * MediaContainModel.
     */
    SpinnerData(String resourceName, int iconStatus) {
        super(resourceName, iconStatus);
    }

    public int getAngle() {
        return angle;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getPackId() {
        return packId;
    }

    public int getPrice() {
        return price;
    }

    public List<SpinnerItem> getRewards() {
        return rewards;
    }
}
