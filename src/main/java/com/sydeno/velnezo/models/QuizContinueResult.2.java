package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuizContinueResult extends QuizQuestionsResult {

    @SerializedName("OpponentScore")
    private int oppScore;

    @SerializedName("UserScore")
    private int userScore;
    @SerializedName("OpponentAnswers")
    private ArrayList<Boolean> oppAnswers;
    @SerializedName("UserAnswers")
    private ArrayList<Boolean> userAnswers;

    public QuizContinueResult(List<Questions> questions, Category category, VelnezoKhanUser opp) {
        super(questions, category, opp);
    }

    public int getOppScore() {
        return oppScore;
    }

    public int getUserScore() {
        return userScore;
    }

    public ArrayList<Boolean> getoppAnswers() {
        return oppAnswers;
    }

    public ArrayList<Boolean> getuserAnswers() {
        return userAnswers;
    }

}
