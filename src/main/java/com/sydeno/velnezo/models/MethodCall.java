/*
 * Holds a method call's UUID, method number, match id and string data behind getters only, with a
 * no-argument constructor and no setters.
 */
package com.sydeno.velnezo.models;

import java.util.UUID;

public class MethodCall {

    private UUID methodCallId;
    private String data;
    private int matchId;

    public MethodCall() {
    }

    public String getData() {
        return data;
    }

    public int getMatchId() {
        return matchId;
    }

    public UUID getMethodCallId() {
        return methodCallId;
    }

    private int methodId;

    public int getMethodId() {
        return methodId;
    }
}
