/*
 * Adds a count of uses held by the user to a QuestionHelps. It extends the parent's Parcel format
 * by writing the count after the parent's fields, and it can be built from an existing help with a
 * chosen count.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserQuestionHelpCount extends QuestionHelps {
    @SerializedName("Count")
    private int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first, because the Parcel constructor calls super(in)
        // before it reads count.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.count);
    }

    public UserQuestionHelpCount() {
    }

    /**
     * Copies only the id, title and coin, so count starts at 0; use fromQuestionHelps to set it.
     */
    public UserQuestionHelpCount(QuestionHelps questionHelps) {
        super(questionHelps.getId(), questionHelps.getTitle(), questionHelps.getCoin());
    }

    protected UserQuestionHelpCount(Parcel in) {
        super(in);
        this.count = in.readInt();
    }

    /**
     * It needs its own CREATOR so that reading from a Parcel gives this subclass and not a plain
     * QuestionHelps.
     */
    public static final Parcelable.Creator<UserQuestionHelpCount> CREATOR = new Parcelable.Creator<UserQuestionHelpCount>() {
        @Override
        public UserQuestionHelpCount createFromParcel(Parcel source) {
            return new UserQuestionHelpCount(source);
        }

        @Override
        public UserQuestionHelpCount[] newArray(int size) {
            return new UserQuestionHelpCount[size];
        }
    };

    public static UserQuestionHelpCount fromQuestionHelps(QuestionHelps questionHelps, int count) {
        UserQuestionHelpCount userQuestionHelpCount = new UserQuestionHelpCount(questionHelps);
        userQuestionHelpCount.count = count;
        return userQuestionHelpCount;
    }

    public int getCount() {
        return count;
    }

    /**
     * Subtracts one with no lower limit, so from 0 the count becomes -1; callers must check
     * getCount first.
     */
    public void reduceCount() {
        count--;
    }
}
