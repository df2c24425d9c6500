/*
 * Holds an ad entry with an integer type and a token, which Gson maps from the keys Type and
 * Token.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class Ad {
    @SerializedName("Type")
    private int type;
    @SerializedName("Token")
    private String adToken;

    /**
     * When Gson builds the object through this no-arg constructor, keys missing from the JSON keep
     * type -1 and the empty token.
     */
    public Ad()
    {
        type=-1;
        adToken="";
    }

    public String getAdToken() {
        return adToken;
    }

    public int getType() {
        return type;
    }

    public void setAdToken(String adToken) {
        this.adToken = adToken;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Ad(int type, String adToken) {
        this.type = type;
        this.adToken = adToken;
    }
}
