/*
 * Gson model pairing an opponent user with a match id, read from the User and MathcId keys exactly
 * as spelled.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class QuizChallenge {

    @SerializedName("User")
    private VelnezoKhanUser user;
    @SerializedName("MathcId")
    private int matchId;

    public QuizChallenge(VelnezoKhanUser user) {
        this.user = user;
    }

    public int getMatchId(){
        return matchId;
    }

    public VelnezoKhanUser getUser(){
        return user;
    }

}
