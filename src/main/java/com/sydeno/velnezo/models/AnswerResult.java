/*
 * Records how one question was answered: the question id, the chosen answer id, whether it was
 * correct and the time, under the keys QuestionId, AnswerId, Correct and Time.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class AnswerResult{

    @SerializedName("QuestionId")
    private int questionId;
    @SerializedName("AnswerId")
    private int answerId;
    @SerializedName("Correct")
    private boolean correct;
    @SerializedName("Time")
    private int time;

    /**
     * The no-arg constructor leaves every field at 0 or false; the four-argument constructor sets
     * all of them.
     */
    public AnswerResult()
    {

    }

    public int getAnswerId() {
        return answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getTime() {
        return time;
    }

    public boolean isCorrect() {
        return correct;
    }

    public AnswerResult(int questionId, int answerId, boolean correct, int time)
    {
        this.questionId = questionId;
        this.answerId = answerId;
        this.correct = correct;
        this.time = time;
    }
}
