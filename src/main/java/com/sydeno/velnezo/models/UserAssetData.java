/*
 * Asset power and count, read from JSON and passed between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must read and write the fields in the same
 * order.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserAssetData implements Parcelable {
    @SerializedName("Power")
    private double power;

    @SerializedName("Count")
    private int count;

    public int getCount() {
        return count;
    }

    public double getPower() {
        return power;
    }

    /**
     * Replaces both values with those from the purchase instead of adding to them.
     */
    void updateAfterBuy(BuyAsset buyAsset) {
        power = buyAsset.getPower();
        count = buyAsset.getCount();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is power (double) and then count (int); the Parcel constructor reads them in
        // the same order, so changing one means changing the other.
        dest.writeDouble(this.power);
        dest.writeInt(this.count);
    }

    public UserAssetData() {
    }

    private UserAssetData(Parcel in) {
        this.power = in.readDouble();
        this.count = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserAssetData> CREATOR = new Parcelable.Creator<UserAssetData>() {
        @Override
        public UserAssetData createFromParcel(Parcel source) {
            return new UserAssetData(source);
        }

        @Override
        public UserAssetData[] newArray(int size) {
            return new UserAssetData[size];
        }
    };
}
