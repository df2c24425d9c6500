/*
 * Bundles a list of bonuses with the user's bonus state, which Gson reads from the keys Bonus and
 * UserBonus. It is Parcelable, so it can be passed between Android components. The list is written
 * as a typed list and rebuilt with Bonus.CREATOR. The UserBonus is written with writeParcelable
 * and read back with its class loader, in the same order as it was written.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusResult implements Parcelable {

    public BonusResult() {
    }

    @SerializedName("Bonus")
    private List<Bonus> bonuses;

    @SerializedName("UserBonus")
    private com.sydeno.velnezo.models.UserBonus userBonuses;

    public List<Bonus> getBonuses() {
        return bonuses;
    }

    public com.sydeno.velnezo.models.UserBonus getUserBonuses() {
        return userBonuses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.bonuses);
        dest.writeParcelable(this.userBonuses, flags);
    }

    /**
     * Stores both references as given, without copying them.
     */
    public BonusResult(List<Bonus> bonuses, UserBonus userBonuses) {
        this.bonuses = bonuses;
        this.userBonuses = userBonuses;
    }

    protected BonusResult(Parcel in) {
        this.bonuses = in.createTypedArrayList(Bonus.CREATOR);
        this.userBonuses = in.readParcelable(UserBonus.class.getClassLoader());
    }

    public static final Creator<BonusResult> CREATOR = new Creator<BonusResult>() {
        @Override
        public BonusResult createFromParcel(Parcel in) {
            return new BonusResult(in);
        }

        @Override
        public BonusResult[] newArray(int size) {
            return new BonusResult[size];
        }
    };
}
