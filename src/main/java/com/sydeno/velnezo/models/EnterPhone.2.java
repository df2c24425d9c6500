package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterPhone implements Parcelable {

    public static final Parcelable.Creator<EnterPhone> CREATOR = new Parcelable.Creator<EnterPhone>() {
        @Override
        public EnterPhone createFromParcel(Parcel source) {
            return new EnterPhone(source);
        }

        @Override
        public EnterPhone[] newArray(int size) {
            return new EnterPhone[size];
        }
    };
    public boolean IsUser;
    public int UserId;

    public EnterPhone() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.UserId);
    }

    protected EnterPhone(Parcel in) {
        this.IsUser = in.readByte() != 0;
        this.UserId = in.readInt();
    }
}
