/*
 * Holds the reply to a challenge: the challenge UUID, the opponent's username and a boolean
 * request result.
 */
package com.sydeno.velnezo.models;

import java.util.UUID;

public class ChallengeResponse {

    private UUID uuid;

    private String oppUsername;
    private boolean requestResult;

    /**
     * The empty constructor leaves null, null and false. The setters and the three-argument
     * constructor set the same three fields.
     */
    public ChallengeResponse()
    {

    }

    public String getOppUsername() {
        return oppUsername;
    }

    public boolean getRequestResult() {
        return requestResult;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setOppUsername(String oppUsername) {
        this.oppUsername = oppUsername;
    }

    public void setRequestResult(boolean requestResult) {
        this.requestResult = requestResult;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public ChallengeResponse(UUID uuid, String oppUsername, boolean requestResult) {
        this.uuid = uuid;
        this.oppUsername = oppUsername;
        this.requestResult = requestResult;
    }
}
