/*
 * Pairs an image id string with a media id, read by Gson from the JSON keys ImageId and MediaId.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class MediaContainModel {

    /**
     * The no-argument constructor sets an empty image id and media id -1. Gson uses it, so these
     * values remain for any key missing from the JSON.
     */
    public MediaContainModel() {
        this.imageId = "";
        this.mediaId = -1;
    }

    @SerializedName("ImageId")
    String imageId;

    @SerializedName("MediaId")
    int mediaId;

    public MediaContainModel(String imageId, int mediaId) {
        this.imageId = imageId;
        this.mediaId = mediaId;
    }

    public String getImageId() {
        return imageId;
    }

    public int getMediaId() {
        return mediaId;
    }
}
