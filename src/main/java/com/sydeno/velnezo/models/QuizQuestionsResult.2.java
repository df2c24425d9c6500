package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizQuestionsResult extends QuestionsResult {

    @SerializedName("User")
    private VelnezoKhanUser user;


    public QuizQuestionsResult(List<Questions> questions, Category category, VelnezoKhanUser user) {
        super(questions, category);
        this.user = user;
    }

    public VelnezoKhanUser getUser(){
        return user;
    }

    public void setQuizDefaultUser() {
        if (user == null)
            user = VelnezoKhanUser.getQuizDefaultUser();
    }
}
