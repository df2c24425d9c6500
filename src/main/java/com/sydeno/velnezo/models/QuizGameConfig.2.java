package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class QuizGameConfig {

    @SerializedName("QuizExpirationTime")
    private int quizExpirationTime;

    @SerializedName("QuizQuestionsCount")
    private int quizQuestionCount = 6;

    @SerializedName("DefaultQuizCount")
    private int defaultQuizCount;

    @SerializedName("MaximumQuizCount")
    private int maximumQuizCount;

    @SerializedName("QuizNotificationTime")
    private int quizNotificationTime;

    public int getDefaultQuizCount() {
        return defaultQuizCount;
    }

    public int getMaximumQuizCount() {
        return maximumQuizCount;
    }

    public int getQuizExpirationTime() {
        return quizExpirationTime;
    }

    public int getQuizNotificationTime() {
        return quizNotificationTime;
    }

    public int getQuizQuestionCount() {
        return quizQuestionCount;
    }

}
