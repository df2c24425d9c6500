package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionsResult extends BaseGameData implements Parcelable {

    @SerializedName("Category")
    private Category Category;

    public static QuestionsResult getTourQuestions() {
        ChallengeResult cr = ChallengeResult.getTourChallenge();
        List<Questions> questions = new ArrayList<>();
        questions.add(Questions.getTourQuestion());
        questions.add(Questions.getTourQuestion1());
        questions.add(Questions.getTourQuestion2());
        return new QuestionsResult(questions, cr.getCategories().get(cr.getCategories().size() - 1));
    }

    public QuestionsResult() {
    }

    public Category getCategory() {
        return Category;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(Category, flags);
        dest.writeTypedList(questions);
    }

    protected QuestionsResult(Parcel in) {
        super(in);
        Category = in.readParcelable(com.sydeno.velnezo.models.Category.class.getClassLoader());
        questions = in.createTypedArrayList(Questions.CREATOR);
    }

    public QuestionsResult(List<Questions> questions, Category category) {
        super(questions);
        Category = category;
    }

    public static final Creator<QuestionsResult> CREATOR = new Creator<QuestionsResult>() {
        @Override
        public QuestionsResult createFromParcel(Parcel in) {
            return new QuestionsResult(in);
        }

        @Override
        public QuestionsResult[] newArray(int size) {
            return new QuestionsResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static QuestionsResult nonNull() {
        QuestionsResult questionsResult = new QuestionsResult();
        questionsResult.setQuestions(new ArrayList<>());
        questionsResult.Category = new com.sydeno.velnezo.models.Category();
        return questionsResult;
    }
}
