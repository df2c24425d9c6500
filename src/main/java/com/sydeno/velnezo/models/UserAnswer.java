/*
 * Tracks answers from the owner and from the opponent to the current question. Each side has its
 * result, an answered flag and the answer's position in the Questions. resetData clears both
 * sides; the constructor calls it, and it should be called again before each new question.
 */
package com.sydeno.velnezo.models;

public class UserAnswer {
    private AnswerResult ownerAnswerResult;
    private AnswerResult oppAnswerResult;
    private boolean ownerAnswered;
    private int ownerAnswerPosition;
    private boolean oppAnswered;
    private int oppAnswerPosition;

    public UserAnswer() {
        resetData();
    }

    public int getOppAnswerPosition() {
        return oppAnswerPosition;
    }

    public AnswerResult getOppAnswerResult() {
        return oppAnswerResult;
    }

    public AnswerResult getOwnerAnswerResult() {
        return ownerAnswerResult;
    }

    public boolean isOppAnswered() {
        return oppAnswered;
    }

    public boolean isOwnerAnswered() {
        return ownerAnswered;
    }

    /**
     * Positions go back to -1 and results back to null, so "not answered" cannot be confused with
     * position 0.
     */
    public void resetData()
    {
        ownerAnswered = false;
        ownerAnswerPosition = -1;
        ownerAnswerResult = null;
        oppAnswered = false;
        oppAnswerPosition = -1;
        oppAnswerResult = null;
    }

    /**
     * Sets the answered flag first, then looks up the position. questions and oppAnswerResult must
     * be non-null, because getAnswerId and getAnswerPosition are called on them.
     */
    public void setOppAnswerResult(Questions questions, AnswerResult oppAnswerResult) {
        this.oppAnswerResult = oppAnswerResult;
        oppAnswered = true;
        this.oppAnswerPosition = questions.getAnswerPosition(oppAnswerResult.getAnswerId());
    }

    /**
     * Works the same way as setOppAnswerResult but for the owner's side. Its position is stored
     * yet has no getter here.
     */
    public void setOwnerAnswerResult(Questions questions , AnswerResult ownerAnswerResult) {
        this.ownerAnswerResult = ownerAnswerResult;
        ownerAnswered = true;
        this.ownerAnswerPosition = questions.getAnswerPosition(ownerAnswerResult.getAnswerId());
    }
}
