/*
 * Holds a game's question list, prepares it for play and is Parcelable. prepareQuestions first
 * asks each question to generate its answers, then shuffles each answer list.
 * addFakeStartQuiestions puts placeholder questions with negative ids in front, and
 * getStartPositionOnFake finds where the real questions begin.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseGameData implements Parcelable {

    @SerializedName("Questions")
    protected List<Questions> questions;

    BaseGameData()
    {

    }

    private void generateQuestionAnswers() {
        for (Questions questions : this.questions) {
            questions.generateAnswers();
        }
    }

    private void shuffleQuestions() {
        for (Questions questions : this.questions) {

            // Shuffles, in place, whichever list getAnswers returns.
            Collections.shuffle(questions.getAnswers());

        }
    }

    /**
     * For count 3 the placeholders are built from -3, -2 and -1 and go ahead of the existing
     * questions. A null questions list makes addAll throw.
     */
    public void addFakeStartQuiestions(int count) {
        List<Questions> fake = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            fake.add(new Questions(i - count));
        }
        fake.addAll(questions);
        this.questions = fake;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    /**
     * Counts the leading entries whose ids are negative. For example, ids -3, -2, -1, 7 give 3,
     * all-negative ids give the size, and an empty list gives 0.
     */
    public int getStartPositionOnFake() {
        int j = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getId() >= 0) return j;
            j++;
        }
        return j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void prepareQuestions()
    {
        generateQuestionAnswers();
        shuffleQuestions();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.questions);
    }

    BaseGameData(List<Questions> questions) {
        this.questions = questions;
    }

    protected void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }

    protected BaseGameData(Parcel in) {
        this.questions = in.createTypedArrayList(Questions.CREATOR);
    }

}
