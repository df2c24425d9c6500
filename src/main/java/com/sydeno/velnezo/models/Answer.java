/*
 * Represents one answer option with an id, a title, a count and a boxed correctness flag, and can
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in the same order: Id, Title, Count, Correct. CREATOR rebuilds instances
 * through that constructor.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Answer implements Parcelable {

    /**
     * This is a boxed Boolean that defaults to false. The Parcel path uses writeValue and
     * readValue, so a null value survives the round trip.
     */
    private Boolean Correct = false;
    private int Id;
    private String Title;

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
    private int Count;

    public Answer()
    {

    }

    /**
     * This can return null when a constructor was given null, so unboxing the result directly can
     * throw.
     */
    public Boolean getCorrect() {
        return Correct;
    }

    public int getCount() {
        return Count;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeInt(this.Count);
        dest.writeValue(this.Correct);
    }

    public Answer(String title, Boolean correct)
    {
        Title = title;
        Correct = correct;
    }

    Answer(int id, String title, int count, Boolean correct) {
        Id = id;
        Title = title;
        Count = count;
        Correct = correct;
    }

    protected Answer(Parcel in) {
        this.Id = in.readInt();
        this.Title = in.readString();
        this.Count = in.readInt();
        this.Correct = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
