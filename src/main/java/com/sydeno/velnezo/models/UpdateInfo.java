/*
 * Update check result with an id and a URL. The id alone decides whether an update screen appears
 * and whether it is forced.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {
    @SerializedName("UpdateId")
    private int updateId;
    @SerializedName("UpdateURL")
    private String updateURL;

    public UpdateInfo(int updateId, String updateURL) {
        this.updateId = updateId;
        this.updateURL = updateURL;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateURL() {
        return updateURL;
    }

    /**
     * Only id 454 counts as forced; 455 and 456 show the update view but do not force it.
     */
    public boolean isForceUpdate()
    {
        return updateId == 454;
    }

    /**
     * Any other id, including 0, shows nothing.
     */
    public boolean showUpdateView() {
        return updateId == 454 || updateId == 455 || updateId == 456;
    }
}
