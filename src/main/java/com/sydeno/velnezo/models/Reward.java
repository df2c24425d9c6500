/*
 * Gson model of a reward, with its type, count, title, subtitle and action id, which can also
 * cross an Android Parcel. The Gson keys fill every field. The two public constructors set only
 * type and count, plus title and subtitle in the longer one, so a Reward built in code keeps id
 * and actionId at 0.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Reward implements Parcelable {

    @SerializedName("Id")
    private long id;
    @SerializedName("Type")
    private int type;
    @SerializedName("Count")
    private int count;
    @SerializedName("Title")
    private String title;
    @SerializedName("Subtitle")
    private String subtitle;
    @SerializedName("ActionId")
    private int actionId;

    public Reward() {
    }

    public int getActionId() {
        return actionId;
    }

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Reward(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public Reward(int type, int count, String title, String subtitle) {
        this.type = type;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id as a long and the rest in declaration order; the Parcel constructor reads back
        // in exactly this order, so both must change together, and title and subtitle may be null.
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeInt(actionId);
    }

    protected Reward(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        count = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        actionId = in.readInt();
    }

    public static final Creator<Reward> CREATOR = new Creator<Reward>() {
        @Override
        public Reward createFromParcel(Parcel in) {
            return new Reward(in);
        }

        @Override
        public Reward[] newArray(int size) {
            return new Reward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
