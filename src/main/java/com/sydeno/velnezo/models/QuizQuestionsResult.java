/*
 * Adds the quiz user, which Gson reads from the User key, to a questions result.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;


import java.util.List;

public class QuizQuestionsResult extends QuestionsResult {

    public QuizQuestionsResult(List<Questions> questions, Category category, com.sydeno.velnezo.models.VelnezoKhanUser VelnezoKhanUser) {
        super(questions, category);
        this.user = VelnezoKhanUser;
    }

    @SerializedName("User")
    private com.sydeno.velnezo.models.VelnezoKhanUser user;

    public com.sydeno.velnezo.models.VelnezoKhanUser getUser() {
        return user;
    }

    /**
     * Assigns the quiz default user only when no user is set, so repeated calls, or calls after
     * Gson supplied a user, change nothing.
     */
    public void setQuizDefaultUser() {
        if (user == null) {
            user = VelnezoKhanUser.getQuizDefaultUser();
        }
    }
}
