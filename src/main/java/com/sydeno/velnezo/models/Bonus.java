/*
 * Holds one bonus reward that Gson fills from JSON keys and that is passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must use the same
 * field order: the two inherited media values first, then id, title, reward title, count, type and
 * received.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Bonus extends MediaContainModel implements Parcelable {

    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("ENTitle")
    private String rewardTitle;
    @SerializedName("Count")
    private int count;
    @SerializedName("Type")
    private byte type;
    /**
     * With no SerializedName, Gson matches this field by its own name.
     */
    private String received;

    public Bonus() {

    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public String getTitle() {
        return title;
    }

    public byte getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here is paired with a read in the private constructor, so reordering or
        // adding a write without matching that constructor misaligns every later field.
        dest.writeString(getImageId());
        dest.writeInt(getMediaId());
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.rewardTitle);
        dest.writeInt(this.count);
        dest.writeByte(this.type);
        dest.writeString(this.received);
    }

    private Bonus(Parcel in) {
        // The superclass takes the image id and media id, so these two values are read before the
        // subclass fields.
        super(in.readString(), in.readInt());
        this.id = in.readInt();
        this.title = in.readString();
        this.rewardTitle = in.readString();
        this.count = in.readInt();
        this.type = in.readByte();
        this.received = in.readString();
    }

    public static final Creator<Bonus> CREATOR = new Creator<Bonus>() {
        @Override
        public Bonus createFromParcel(Parcel in) {
            return new Bonus(in);
        }

        @Override
        public Bonus[] newArray(int size) {
            return new Bonus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getReceived() {
        // Returns a fixed literal whatever the received field holds.
        return "دریافت شده";
    }
}
