/*
 * One reward entry in a spinner, holding a count and a title from JSON plus the media data
 * inherited from MediaContainModel.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class SpinnerItem extends MediaContainModel{
    @SerializedName("Count")
    private int count;
    @SerializedName("Title")
    private String title;

    public SpinnerItem() {
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }
}
