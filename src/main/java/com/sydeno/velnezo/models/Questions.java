/*
 * Holds one quiz question, its category and its answers in two forms: the answers List and a JSON
 * string of it, converted with Gson by generateAnswers and generateAnswersString. Gson fills
 * answerString from the AnswerStrings key while answers has no key annotation, so generateAnswers
 * has to run before any method that reads answers. The lookups use two bases: isCorrect and
 * getAnswerIndex take 0-based list indexes, while getAnswerPosition, getCorrectAnswerPosition and
 * getWrongAnswer work in 1-based positions.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sydeno.velnezo.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Questions implements Parcelable {

    public int Id;
    public String Title;
    @SerializedName("CategoryId")
    private int categoryId;
    private List<Answer> answers;

    @SerializedName("AnswerStrings")
    private String answerString;

    public Questions(int id) {
        Id = id;
    }

    /**
     * Builds a fixed sample question with four answers, one flagged correct, and fills
     * answerString from the list so both forms agree.
     */
    static Questions getTourQuestion(){
        Gson gson = new Gson();
        ArrayList<Answer> answers = new ArrayList<>();
        answers.add(new Answer(378, "جکی", 10, false));
        answers.add(new Answer(377, "پسرشجاع", 35, false));
        answers.add(new Answer(379, "جیل", 8, false));
        answers.add(new Answer(380, "میشا", 20, true));

        Questions question = new Questions();
        question.answers = answers;
        question.setTitle("نام شخصیت اصلی کارتون دهکده حیوانات چیست؟");
        question.Id = 94;
        question.categoryId = 1;
        question.generateAnswersString(gson);
        return question;
    }
    static Questions getTourQuestion1(){
        Gson gson = new Gson();
        ArrayList<Answer> answers = new ArrayList<>();

        answers.add(new Answer(11630, "تایوان", 4, false));
        answers.add(new Answer(11629, "هندوستان", 19, true));

        answers.add(new Answer(11631, "کامبوج", 10, false));
        answers.add(new Answer(11632, "پاکستان", 3, false));


        Questions question = new Questions();
        question.answers = answers;
        question.setTitle("بنای تاج محل در کدام کشور است؟");
        question.Id = 2907;
        question.categoryId = 2;
        question.generateAnswersString(gson);
        return question;
    }
    static Questions getTourQuestion2(){
        Gson gson = new Gson();
        ArrayList<Answer> answers = new ArrayList<>();

        answers.add(new Answer(11794, "ژاپن", 13, false));
        answers.add(new Answer(11793, "کره جنوبی", 19, false));

        answers.add(new Answer(11795, "چین", 30, true));
        answers.add(new Answer(11796, "مالزی", 6, false));

        Questions question = new Questions();
        question.answers = answers;
        question.setTitle("شرکت خودروسازی هایما متعلق به کدام کشور است؟");
        question.Id = 2948;
        question.categoryId = 3;
        question.generateAnswersString(gson);
        return question;
    }

    public Questions(String title, int categoryId, List<Answer> answers) {
        Title = title;
        this.categoryId = categoryId;
        this.answers = answers;
    }

    public Questions() {
    }

    /**
     * Compares Id first, then Title; the parameter type is Questions, so this overloads
     * Object.equals and only calls with a Questions-typed argument reach it.
     */
    public boolean equals(Questions q) {
        if (Id != q.Id)
            return false;
        if (!Title.equals(q.Title))
            return false;
        return true;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Replaces answers with the list parsed from answerString; Arrays.asList gives a fixed-size
     * list, so set calls such as those in randAnswers work but add or remove would throw
     * UnsupportedOperationException.
     */
    public void generateAnswers() {
        Gson gson = new Gson();
        answers = Arrays.asList(gson.fromJson(answerString, Answer[].class));
    }

    public void generateAnswersString(Gson gson) {
        answerString = gson.toJson(answers);
    }

    /**
     * The argument is a 0-based list index, not an answer id; an index out of range throws
     * IndexOutOfBoundsException.
     */
    public Answer getAnswerIndex(int id) {
        return answers.get(id);
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the first answer flagged correct, or null when no answer is.
     */
    public Answer getCorrectAnswer() {
        for (Answer ans : answers)
            if (ans.getCorrect())
                return ans;
        return null;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * index counts wrong answers only, from 1: for [wrong, correct, wrong, wrong], index 2 skips
     * the correct one and returns the third element; index below 1 or past the last wrong answer
     * gives null.
     */
    public Answer getWrongAnswer(int index) {
        int correctCount = 1;
        for (Answer ans : answers) {
            if (!ans.getCorrect()) {
                if (correctCount == index) {
                    return ans;
                } else {
                    correctCount++;
                }

            }
        }
        return null;
    }

    /**
     * Takes a 0-based index; -1 and any other out-of-range value give false instead of throwing.
     */
    public boolean isCorrect(int index) {
        if (index == -1)
            return false;
        try {
            return answers.get(index).getCorrect();
        }
        catch (IndexOutOfBoundsException ex){
            return false;
        }
    }

    /**
     * Returns the 1-based position of the answer with this id, so 0 can mean no match without
     * clashing with a real position.
     */
    int getAnswerPosition(int id) {
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getId() == id) {
                return i + 1;
            }
        }
        return 0;
    }

    public int getCorrectAnswerPosition() {
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getCorrect()) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Swaps each position i with the index one above the value from DateUtils.randomInt(size); the
     * get runs before either set, so when that index is out of range the exception comes before
     * anything changes and the swap for i is skipped.
     */
    public void randAnswers() {

        for (int i = 0; i < answers.size(); i++) {

            int randAnswerId = (DateUtils.randomInt(answers.size())) + 1;
            Answer temp = answers.get(i);
            try {
                answers.set(i, answers.get(randAnswerId));
                answers.set(randAnswerId, temp);
            }
            catch (IndexOutOfBoundsException e){
            }
        }
    }

    /**
     * The Parcel constructor below reads these five values back in exactly this order, so both
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Title);
        dest.writeInt(categoryId);
        dest.writeString(answerString);
        dest.writeTypedList(answers);
    }

    protected Questions(Parcel in) {
        Id = in.readInt();
        Title = in.readString();
        categoryId = in.readInt();
        answerString = in.readString();
        answers = in.createTypedArrayList(Answer.CREATOR);
    }

    public static final Creator<Questions> CREATOR = new Creator<Questions>() {
        @Override
        public Questions createFromParcel(Parcel in) {
            return new Questions(in);
        }

        @Override
        public Questions[] newArray(int size) {
            return new Questions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
