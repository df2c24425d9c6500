/*
 * Holds quiz settings read by Gson: default and maximum quiz counts, an expiration time, a
 * notification time and a question count.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;


public class QuizGameConfig {
    @SerializedName("DefaultQuizCount")
    private int defaultQuizCount;
    @SerializedName("MaximumQuizCount")
    private int maximumQuizCount;
    @SerializedName("QuizExpirationTime")
    private int quizExpirationTime;
    @SerializedName("QuizNotificationTime")
    private int quizNotificationTime;
    /**
     * Starts at 6. Because Gson can use the implicit no-argument constructor, the value stays 6
     * when the JSON omits the key, while the other fields stay 0.
     */
    @SerializedName("QuizQuestionsCount")
    private int quizQuestionCount = 6;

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
