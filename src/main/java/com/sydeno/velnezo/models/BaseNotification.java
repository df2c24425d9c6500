/*
 * Carries a notification's body, title and integer type, which are read from the lowercase keys
 * body, title and type.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class BaseNotification {
    @SerializedName("body")
    private String body;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
