/*
 * Holds one avatar's id, name, price, level, image and type, filled from JSON by Gson and passed
 * between Android components through Parcel. The parcel constructor must read fields in the same
 * order writeToParcel writes them.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Avatar implements Parcelable{

    private int Id;
    private String Name;
    private int Price;
    private String Image;
    private int Type;

    /**
     * JSON key Level maps to this lowercase field; the other fields use their own names as keys.
     */
    @SerializedName("Level")
    private int level;

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };

    /**
     * Leaves ints at 0 and strings null until set.
     */
    public Avatar()
    {

    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return Name;
    }

    public int getPrice() {
        return Price;
    }

    public int getType() {
        return Type;
    }

    public void removePrice() {
        this.Price = 0;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPrice(int price) {
        Price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: Avatar(Parcel) reads back Id, Name, Price, level, Image, Type in this
        // exact sequence, so moving one write shifts every later field.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeInt(this.Price);
        dest.writeInt(this.level);
        dest.writeString(this.Image);
        dest.writeInt(this.Type);
    }

    protected Avatar(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.Price = in.readInt();
        this.level = in.readInt();
        this.Image = in.readString();
        this.Type = in.readInt();
    }
}
