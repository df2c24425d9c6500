package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionHelps implements Parcelable {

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
    private int Id;

    private String Title;

    private int Coin;

    public QuestionHelps() {
    }

    public int getCoin() {
        return Coin;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeInt(this.Coin);
    }

    public QuestionHelps(int id, String Title, int coin) {
        this.Id = id;
        this.Title = Title;
        this.Coin = coin;
    }

    protected QuestionHelps(Parcel in) {
        this.Id = in.readInt();
        this.Title = in.readString();
        this.Coin = in.readInt();
    }


}
