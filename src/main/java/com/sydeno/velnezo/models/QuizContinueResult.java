/*
 * Extends the quiz questions result with both players' scores and per-question answer flags, which
 * Gson fills from the UserScore, OpponentScore, UserAnswers and OpponentAnswers keys. The
 * constructor sets only the inherited questions, category and user. Scores built through it stay 0
 * and the answer lists stay null.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;


import java.util.ArrayList;
import java.util.List;

public class QuizContinueResult extends com.sydeno.velnezo.models.QuizQuestionsResult {
    public QuizContinueResult(List<com.sydeno.velnezo.models.Questions> questions, com.sydeno.velnezo.models.Category category, com.sydeno.velnezo.models.VelnezoKhanUser VelnezoKhanUser) {
        super(questions, category, VelnezoKhanUser);
    }


    public int getOppScore() {
        return oppScore;
    }

    public int getUserScore() {
        return userScore;
    }

    @SerializedName("UserScore")
    private int userScore;

    @SerializedName("OpponentScore")
    private int oppScore;

    @SerializedName("OpponentAnswers")
    private ArrayList<Boolean> oppAnswers;

    @SerializedName("UserAnswers")
    private ArrayList<Boolean> userAnswers;

    public ArrayList<Boolean> getoppAnswers() {
        return oppAnswers;
    }

    public ArrayList<Boolean> getuserAnswers() {
        return userAnswers;
    }
}
