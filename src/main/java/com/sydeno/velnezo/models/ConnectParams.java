/*
 * Carries client details: a user agent, a build number, a version name, a token, a store id and a
 * background flag. Every field is final and is set once in the constructor. The class has no
 * getters, so the values appear only under their SerializedName keys when serialized; for example,
 * versionCode becomes Build and instanceID becomes Token.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class ConnectParams {
    @SerializedName("UserAgent")
    private final String userAgent;

    @SerializedName("Build")
    private final int versionCode;

    @SerializedName("Version")
    private final String versionName;

    @SerializedName("Token")
    private final String instanceID;

    @SerializedName("StoreId")
    private final String storeID;

    @SerializedName("IsBackground")
    private final boolean isBackground;

    public ConnectParams(String userAgent, int versionCode, String versionName, String instanceID, String storeID, boolean isBackground) {
        this.userAgent = userAgent;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.instanceID = instanceID;
        this.storeID = storeID;
        this.isBackground = isBackground;
    }

}
