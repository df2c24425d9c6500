package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Category extends MediaContainModel implements Parcelable {
    public int Id;
    public String Title;

    public Category() {
        super();
    }

    public Category(String imageId, int mediaId) {
        super(imageId, mediaId);
    }

    protected Category(Parcel in) {
        super(in.readString(), in.readInt());
        Id = in.readInt();
        Title = in.readString();
    }

    // The "all categories" entry that heads the category filter of the question review
    public static Category getCategoryForAllVerifyQuestion() {
        Category category = new Category();
        category.Id = 0;
        category.Title = "همه";
        return category;
    }

    public String getTitle() {
        return Title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeInt(mediaId);
        dest.writeInt(Id);
        dest.writeString(Title);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
