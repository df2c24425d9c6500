/*
 * Counts of a user's questions, read from JSON. "ConfirmedCount" is stored as modifiedQuestion and
 * "TotalCount" as createdQuestion.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class UserQuestions {
    @SerializedName("ConfirmedCount")
    private int modifiedQuestion;
    @SerializedName("TotalCount")
    private int createdQuestion;

    public UserQuestions() {
    }

    public int getCreatedQuestion() {
        return createdQuestion;
    }

    public int getModifiedQuestion() {
        return modifiedQuestion;
    }

    /**
     * The argument order is created first, then modified, which is the reverse of the field order.
     */
    public UserQuestions(int createdQuestion, int modifiedQuestion) {
        this.createdQuestion = createdQuestion;
        this.modifiedQuestion = modifiedQuestion;
    }
}
