/*
 * A bonus linked to a user, with a record id, a user id and a bonus id. It is read from JSON and
 * can be sent through a Parcel, which carries all three ints.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserBonus implements Parcelable {
    @SerializedName("Id")
    private int id;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("BonusId")
    private int bonusId;

    public int getBonusId() {
        return bonusId;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, then userId, then bonusId, and the private Parcel constructor reads
        // them back in that same order.
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeInt(this.bonusId);
    }

    /**
     * id is not set here and stays 0 until a Parcel or Gson fills it in.
     */
    public UserBonus(int userId, int bonusId) {
        this.userId = userId;
        this.bonusId = bonusId;
    }

    private UserBonus(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.bonusId = in.readInt();
    }

    /**
     * Rebuilds a UserBonus from a Parcel through the private constructor, so the read order always
     * matches writeToParcel.
     */
    public static final Parcelable.Creator<UserBonus> CREATOR = new Parcelable.Creator<UserBonus>() {
        @Override
        public UserBonus createFromParcel(Parcel source) {
            return new UserBonus(source);
        }

        @Override
        public UserBonus[] newArray(int size) {
            return new UserBonus[size];
        }
    };
}
