/*
 * Immutable result of one answer for the screen to show: whether it was correct, the chosen
 * answer's position, whether it was the owner's answer, and whether arrows are shown.
 */
package com.sydeno.velnezo.models;

public class SetAnswer {
    private boolean isCorrect;
    private int answerPosition;
    private boolean isOwner;
    private boolean showArrows;

    public SetAnswer(boolean isCorrect, int answerPosition, boolean isOwner, boolean showArrows) {
        this.isCorrect = isCorrect;
        this.answerPosition = answerPosition;
        this.isOwner = isOwner;
        this.showArrows = showArrows;
    }

    public int getAnswerPosition() {
        return answerPosition;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public boolean isShowArrows() {
        return showArrows;
    }
}
