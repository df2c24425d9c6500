/*
 * Pairs a method call's UUID with a boolean result, both fixed by the constructor since no setters
 * exist.
 */
package com.sydeno.velnezo.models;

import java.util.UUID;

public class MethodResponse {
    private UUID methodCallId;
    private boolean result;

    public MethodResponse(UUID methodCallId, boolean result) {
        this.methodCallId = methodCallId;
        this.result = result;
    }

    public UUID getMethodCallId() {
        return methodCallId;
    }


    public boolean isResult() {
        return result;
    }
}
