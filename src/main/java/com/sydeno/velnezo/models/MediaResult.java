/*
 * Gson wrapper that reads the JSON array under "Media" into a list, which is null if the key is
 * absent.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaResult {
    @SerializedName("Media")
    private List<Media> mediaList;

    public List<Media> getMediaList() {
        return mediaList;
    }
}
