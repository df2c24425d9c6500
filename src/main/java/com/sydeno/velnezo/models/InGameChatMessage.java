/*
 * Gson model with three ints filled from the JSON keys Id, MatchId and OpponentId. It has no
 * setters, so its values come only from deserialization.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class InGameChatMessage {

    @SerializedName("Id")
    private int id;

    @SerializedName("MatchId")
    private int matchId;

    @SerializedName("OpponentId")
    private int opponentId;

    public int getId() {
        return id;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getOpponentId() {
        return opponentId;
    }
}
