/*
 * Carries an incoming challenge: its id as a string from the key Id and the opponent's name from
 * the key Username.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class ChallengeRequest {
    @SerializedName("Id")
    private String challengeId;
    @SerializedName("Username")
    private String oppUserName;

    public String getChallengeId() {
        return challengeId;
    }

    public String getOppUserName() {
        return oppUserName;
    }
}
