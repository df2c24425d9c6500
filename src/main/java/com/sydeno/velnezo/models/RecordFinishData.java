/*
 * Two flags for the end of a record game that can be passed through an Android Parcel. They are
 * set once by the constructor and only read afterwards, since there are no setters.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordFinishData implements Parcelable {

    /**
     * this variable shows that record game is over or not
     */
    private boolean isFinished;
    /**
     * this variable shows that generally user total record is breaked or not
     */
    private boolean isTotalRecordBreaked;

    public RecordFinishData(boolean isFinished, boolean isTotalRecordBreaked) {
        this.isFinished = isFinished;
        this.isTotalRecordBreaked = isTotalRecordBreaked;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isTotalRecordBreaked() {
        return isTotalRecordBreaked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as a single byte, 1 or 0, first isFinished, then
        // isTotalRecordBreaked; the Parcel constructor must read them in that order, and any
        // nonzero byte reads as true.
        dest.writeByte(isFinished ? (byte) 1 : (byte) 0);
        dest.writeByte(isTotalRecordBreaked ? (byte) 1 : (byte) 0);
    }

    protected RecordFinishData(Parcel in) {
        isFinished = in.readByte() != 0;
        isTotalRecordBreaked = in.readByte() != 0;
    }

    public static final Creator<RecordFinishData> CREATOR = new Creator<RecordFinishData>() {
        @Override
        public RecordFinishData createFromParcel(Parcel in) {
            return new RecordFinishData(in);
        }

        @Override
        public RecordFinishData[] newArray(int size) {
            return new RecordFinishData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
