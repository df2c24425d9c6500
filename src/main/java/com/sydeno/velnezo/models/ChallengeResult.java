/*
 * Describes a match set-up: the opponent, the categories to choose from, the number of rounds and
 * the match id. Gson reads it, and it is passed between Android components as a Parcelable. Two
 * factories build instances locally: getTourChallenge returns a fixed set-up, and nonNull returns
 * an empty one. writeToParcel and the Parcel constructor handle user, categories, roundCount and
 * matchId in that order.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChallengeResult implements Parcelable {
    @SerializedName("User")
    private VelnezoKhanUser user;

    @SerializedName("Categories")
    private List<Category> categories;

    @SerializedName("RoundCount")
    private int roundCount;

    @SerializedName("MatchId")
    private int matchId;

    public ChallengeResult(VelnezoKhanUser user, List<Category> categories, int roundCount, int matchId) {
        this.user = user;
        this.categories = categories;
        this.roundCount = roundCount;
        this.matchId = matchId;
    }

    /**
     * Builds four fixed categories, each from a string key and a number, then sets Title and Id
     * directly on each one. The opponent is a fixed user with id -101, and the result has one
     * round and match id 0.
     */
    public static ChallengeResult getTourChallenge() {
        List<Category> list = new ArrayList<>();
        Category natureCategory = new Category("6D7CBA73A0964BE2B9D7BFAA1EA3D4E2", 10);
        natureCategory.Title = "طبیعت";
        natureCategory.Id = 3;
        Category cartoonCategory = new Category("4388D992D6DC44CAAC4B383E9D3246FA", 9);
        cartoonCategory.Title = "کارتون و سرگرمی";
        cartoonCategory.Id = 2;
        Category artCategory = new Category("7E81C838CCE24ABEA11CAFA0FEBB76A5", 14);
        artCategory.Title = "فرهنگ و هنر";
        artCategory.Id = 7;
        Category generalCategory = new Category("084486B885F643DE88DF843186569807", 12);
        generalCategory.Title = "اطلاعات عمومی";
        generalCategory.Id = 5;

        // The adding order differs from the creation order, so the list ends with ids 3, 7, 2, 5.
        list.add(natureCategory);
        list.add(artCategory);
        list.add(cartoonCategory);
        list.add(generalCategory);
        VelnezoKhanUser user = new VelnezoKhanUser(-101, "zebelkhan", 38, 85);
        return new ChallengeResult(user, list, 1, 0);
    }

    /**
     * Returns a default user and an empty mutable list, so callers can iterate the categories
     * without a null check.
     */
    public static ChallengeResult nonNull() {
        return new ChallengeResult(new VelnezoKhanUser(), new ArrayList<>(), 1, 0);
    }

    public List<Category> getCategories() {
        return categories;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public VelnezoKhanUser getUser() {
        return user;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setUser(VelnezoKhanUser user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The user is written with writeParcelable, so the constructor must read it back with a
        // class loader before it reads the typed list.
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.categories);
        dest.writeInt(this.roundCount);
        dest.writeInt(this.matchId);
    }

    protected ChallengeResult(Parcel in) {
        this.user = in.readParcelable(VelnezoKhanUser.class.getClassLoader());
        this.categories = in.createTypedArrayList(Category.CREATOR);
        this.roundCount = in.readInt();
        this.matchId = in.readInt();
    }

    public static final Creator<ChallengeResult> CREATOR = new Creator<ChallengeResult>() {
        @Override
        public ChallengeResult createFromParcel(Parcel in) {
            return new ChallengeResult(in);
        }

        @Override
        public ChallengeResult[] newArray(int size) {
            return new ChallengeResult[size];
        }
    };
}
