package com.sydeno.velnezo.models;

import java.util.UUID;

public class MethodCall {
    private int matchId;
    private UUID methodCallId;
    private int methodId;
    private String data;

    public String getData() {
        return data;
    }

    public int getMatchId() {
        return matchId;
    }

    public UUID getMethodCallId() {
        return methodCallId;
    }

    public int getMethodId() {
        return methodId;
    }
}
