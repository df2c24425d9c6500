/*
 * Gson model holding two ints read from the JSON keys HelpKind and MatchId. It has getters only,
 * so its values come from deserialization.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class HelpUse {
    @SerializedName("HelpKind")
    private int helpKind;

    @SerializedName("MatchId")
    private int matchId;

    public int getHelpKind() {
        return helpKind;
    }

    public int getMatchId() {
        return matchId;
    }
}
