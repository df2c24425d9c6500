/*
 * Carries a user id and a boolean flag between Android components as a Parcelable. The write and
 * read sides must keep the same field order: the flag byte first, then the id.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterPhone implements Parcelable {
    public int UserId;
    public boolean IsUser;

    public EnterPhone() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0, and the reading constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.IsUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.UserId);
    }

    protected EnterPhone(Parcel in) {
        this.IsUser = in.readByte() != 0;
        this.UserId = in.readInt();
    }

    public static final Creator<EnterPhone> CREATOR = new Creator<EnterPhone>() {
        @Override
        public EnterPhone createFromParcel(Parcel source) {
            return new EnterPhone(source);
        }

        @Override
        public EnterPhone[] newArray(int size) {
            return new EnterPhone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
