/*
 * Bundles a category with a list of questions, kept in the inherited questions field, and makes
 * the pair Parcelable. Gson fills the category from the Category key. nonNull gives an instance
 * whose list and category are never null. getTourQuestions builds a fixed three-question set tied
 * to the tour challenge's last category.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.List;

public class QuestionsResult extends com.sydeno.velnezo.models.BaseGameData implements Parcelable {
    @SerializedName("Category")
    private com.sydeno.velnezo.models.Category Category;

    public QuestionsResult() {
        super();
    }

    public QuestionsResult(List<com.sydeno.velnezo.models.Questions> questions, com.sydeno.velnezo.models.Category category) {
        super((questions));
        Category = category;
    }

    /**
     * The questions list is empty rather than null, and the category is a fresh default instance,
     * so callers can use both without null checks.
     */
    public static com.sydeno.velnezo.models.QuestionsResult nonNull() {
        com.sydeno.velnezo.models.QuestionsResult result = new com.sydeno.velnezo.models.QuestionsResult();
        result.setQuestions(new ArrayList<>());
        result.Category = new com.sydeno.velnezo.models.Category();
        return result;
    }

    public com.sydeno.velnezo.models.Category getCategory() {
        return Category;
    }

    /**
     * Reads the superclass data first, then the category, then the typed question list, matching
     * writeToParcel's order; the two methods must stay in step.
     */
    protected QuestionsResult(Parcel in) {
        super(in);
        this.Category = in.readParcelable(com.sydeno.velnezo.models.Category.class.getClassLoader());
        this.questions = in.createTypedArrayList(com.sydeno.velnezo.models.Questions.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.Category, flags);
        dest.writeTypedList(this.questions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QuestionsResult> CREATOR = new Parcelable.Creator<QuestionsResult>() {
        @Override
        public QuestionsResult createFromParcel(Parcel source) {
            return new QuestionsResult(source);
        }

        @Override
        public QuestionsResult[] newArray(int size) {
            return new QuestionsResult[size];
        }
    };

    public static com.sydeno.velnezo.models.QuestionsResult getTourQuestions() {
        com.sydeno.velnezo.models.ChallengeResult tourChallenge = com.sydeno.velnezo.models.ChallengeResult.getTourChallenge();

        List<com.sydeno.velnezo.models.Questions> questions = new ArrayList<>();
        questions.add(com.sydeno.velnezo.models.Questions.getTourQuestion());
        questions.add(com.sydeno.velnezo.models.Questions.getTourQuestion1());
        questions.add(com.sydeno.velnezo.models.Questions.getTourQuestion2());

        // Takes the category at index size minus one, so with three categories it picks index 2.
        // An empty category list would throw IndexOutOfBoundsException.
        return new com.sydeno.velnezo.models.QuestionsResult(questions, tourChallenge.getCategories().get(tourChallenge.getCategories().size() - 1));

    }
}
