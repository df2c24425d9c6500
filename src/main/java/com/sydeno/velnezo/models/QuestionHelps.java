/*
 * Holds an id, a title and a coin value, and is Parcelable so it can be passed between Android
 * components. The no-argument constructor leaves Title null, which writeString and readString
 * carry through unchanged.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionHelps implements Parcelable {
    private int Id;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    private String Title;
    private int Coin;

    public int getCoin() {
        return Coin;
    }

    public QuestionHelps() {
    }

    public QuestionHelps(int id, String title, int coin) {
        Id = id;
        Title = title;
        Coin = coin;
    }

    /**
     * Reads in the same order writeToParcel writes: id, title, coin. Changing one side without the
     * other shifts every value.
     */
    protected QuestionHelps(Parcel in) {
        this.Id = in.readInt();
        this.Title = in.readString();
        this.Coin = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeInt(this.Coin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<QuestionHelps> CREATOR = new Parcelable.Creator<QuestionHelps>() {
        @Override
        public QuestionHelps createFromParcel(Parcel source) {
            return new QuestionHelps(source);
        }

        @Override
        public QuestionHelps[] newArray(int size) {
            return new QuestionHelps[size];
        }
    };
}
