/*
 * Gson model of a finished record game, holding the best record, coins, score and whether the
 * record was broken, which can also cross an Android Parcel. Fields are only set by Gson or by the
 * Parcel constructor; the public constructor leaves them at zero and false.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RecordFinish implements Parcelable {
    @SerializedName("BestRecord")
    private int bestRecord;
    @SerializedName("Coin")
    private int coin;
    @SerializedName("Score")
    private int score;
    @SerializedName("RecordBreaked")
    private boolean isRecordBreaked;

    public RecordFinish() {
    }

    public int getBestRecord() {
        return bestRecord;
    }

    public int getCoin() {
        return coin;
    }

    public int getScore() {
        return score;
    }

    public boolean isRecordBreaked() {
        return isRecordBreaked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes score before coin, unlike the field order; the Parcel constructor reads in this
        // same order, and swapping either side alone would exchange the two values.
        dest.writeInt(bestRecord);
        dest.writeInt(score);
        dest.writeInt(coin);
        // The boolean goes as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(isRecordBreaked ? (byte) 1 : (byte) 0);
    }

    protected RecordFinish(Parcel in) {
        bestRecord = in.readInt();
        score = in.readInt();
        coin = in.readInt();
        isRecordBreaked = in.readByte() != 0;
    }

    public static final Creator<RecordFinish> CREATOR = new Creator<RecordFinish>() {
        @Override
        public RecordFinish createFromParcel(Parcel in) {
            return new RecordFinish(in);
        }

        @Override
        public RecordFinish[] newArray(int size) {
            return new RecordFinish[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
