/*
 * Models an asset the user owns. Gson reads it from JSON with the keys Id, Count, Data, Type and
 * Title, and Android passes it between components as a Parcelable. The raw JSON in data is parsed
 * into a UserAssetData only when first asked for, then cached. When an accelerator is bought, that
 * object is updated and written back into data so the two stay in step. Static factories build
 * local placeholder assets with type -1 and negative ids.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class UserAsset implements Parcelable {
    @SerializedName("Id")
    private int id;
    @SerializedName("Count")
    private long count;

    @SerializedName("Data")
    private String data;
    /**
     * Cached parse of data. It stays null until getUserAssetData succeeds or the parcel
     * constructor reads it.
     */
    private UserAssetData userAssetData;

    @SerializedName("Type")
    private int type;
    @SerializedName("Title")
    private String title;
    public int imageResourceId;
    public String text;

    public UserAsset() {

    }
    /**
     * Each factory leaves count at 0 and data null. The HardCodeId values tell the three
     * placeholders apart, since their type is the same.
     */
    public static UserAsset infiniteLife()
    {
        UserAsset userAsset = new UserAsset();
        userAsset.type = -1;
        userAsset.id = HardCodeId.INFINITE_LIFE;
        return userAsset;
    }
    public static UserAsset gameLimitation()
    {
        UserAsset userAsset = new UserAsset();
        userAsset.type = -1;
        userAsset.id = HardCodeId.GAME_LIMITATION;
        return userAsset;
    }
    public static UserAsset coin()
    {
        UserAsset userAsset = new UserAsset();
        userAsset.type = -1;
        userAsset.id = HardCodeId.COIN;
        return userAsset;
    }

    public long getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * A null data makes Gson return null, so the cache stays empty and parsing is tried again on
     * every call. Malformed JSON is logged and also yields null.
     */
    public UserAssetData getUserAssetData() {
        if(userAssetData == null)
            try {
                userAssetData = new Gson().fromJson(data, UserAssetData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return userAssetData;
    }

    public void setCount(long count) {
        this.count = count;
    }

    /**
     * The count is replaced with newCount, not added to it. For accelerators a missing payload is
     * created first, then re-serialized so data matches the updated object.
     */
    public void updateAfterBuy(BuyAsset asset,int newCount) {
        count = newCount;
        if (type == Type.ACCELERATOR) {
            if (getUserAssetData() == null) userAssetData = new UserAssetData();
            userAssetData.updateAfterBuy(asset);
            data = new Gson().toJson(userAssetData);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.count);
        dest.writeInt(this.type);
        dest.writeString(this.data);
        dest.writeParcelable(getUserAssetData(), flags);
        dest.writeInt(this.imageResourceId);
        dest.writeString(this.text);
        dest.writeString(this.title);
    }

    protected UserAsset(Parcel in) {
        this.id = in.readInt();
        this.count = in.readLong();
        this.type = in.readInt();
        this.data = in.readString();
        this.userAssetData = in.readParcelable(UserAssetData.class.getClassLoader());
        this.imageResourceId = in.readInt();
        this.text = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<UserAsset> CREATOR = new Parcelable.Creator<UserAsset>() {
        @Override
        public UserAsset createFromParcel(Parcel source) {
            return new UserAsset(source);
        }

        @Override
        public UserAsset[] newArray(int size) {
            return new UserAsset[size];
        }
    };


    public static class Type {
        public static final int ACCELERATOR = 5;
        public static final int HELP = 3;
        /**
         * Matches the type that the three factory methods assign.
         */
        public static final int HARD_CODED = -1;
    }
    public static class HardCodeId
    {
        public static final int INFINITE_LIFE = -3;
        public static final int GAME_LIMITATION = -1;
        public static final int COIN = -2;
    }
}
