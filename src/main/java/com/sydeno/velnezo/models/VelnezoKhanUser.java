/*
 * Player profile used in matches, read from JSON and passed around as a Parcelable. A negative
 * userId marks a bot, and getQuizDefaultUser makes a placeholder. writeToParcel writes userId,
 * username, avatarId, avatarBackId and isFriend, and the Parcel constructor reads them in that
 * exact order.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VelnezoKhanUser implements Parcelable {
    @SerializedName("UserId")
    private int userId;
    @SerializedName("Username")
    private String username;
    @SerializedName("IsFriend")
    private boolean isFriend;
    /**
     * This has no SerializedName annotation and is not written to the Parcel, so a copy read from
     * a Parcel always reports false.
     */
    private boolean isQuizDefaultUser = false;
    @SerializedName("AvatarId")
    private int avatarId;
    @SerializedName("AvatarBackId")
    private int avatarBackId;

    /**
     * Starts username as "" so it is not null when the JSON has no "Username".
     */
    public VelnezoKhanUser() {
        username = "";
    }

    public VelnezoKhanUser(int userId, String username, int avatarId, int avatarBackId) {
        this.userId = userId;
        this.username = username;
        this.avatarId = avatarId;
        this.avatarBackId = avatarBackId;
    }

    public VelnezoKhanUser(int userId, String username, int avatarId, int avatarBackId, boolean isFriend) {
        this.userId = userId;
        this.username = username;
        this.avatarId = avatarId;
        this.avatarBackId = avatarBackId;
        this.isFriend = isFriend;
    }

    /**
     * The placeholder has userId 0 (so isBot is false), both avatar ids set to -1, the username
     * "Unknown" and the default-user flag set.
     */
    public static VelnezoKhanUser getQuizDefaultUser() {
        VelnezoKhanUser defaultUser = new VelnezoKhanUser();
        defaultUser.avatarId = -1;
        defaultUser.avatarBackId = -1;
        defaultUser.isQuizDefaultUser = true;
        defaultUser.username = "Unknown";
        return defaultUser;
    }

    public int getAvatarBackId() {
        return avatarBackId;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Only ids below zero count as bots; the placeholder's id is 0, so it is not a bot.
     */
    public boolean isBot() {
        return userId < 0;
    }

    public boolean isFriend() {
        return isFriend;
    }

    /**
     * Compares with the caller's own id; the placeholder matches only when myId is 0.
     */
    public boolean isOwner(int myId) {
        return userId == myId;
    }

    public boolean isQuizDefaultUser() {
        return isQuizDefaultUser;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.username);
        dest.writeInt(this.avatarId);
        dest.writeInt(this.avatarBackId);
        // The boolean is written as a single byte, 1 or 0. Reading treats any non-zero byte as
        // true.
        dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
    }

    /**
     * The fields are read in the same order writeToParcel writes them. Adding a field means
     * changing both places at the same point.
     */
    protected VelnezoKhanUser(Parcel in) {
        this.userId = in.readInt();
        this.username = in.readString();
        this.avatarId = in.readInt();
        this.avatarBackId = in.readInt();
        this.isFriend = in.readByte() != 0;
    }

    public static final Creator<VelnezoKhanUser> CREATOR = new Creator<VelnezoKhanUser>() {
        @Override
        public VelnezoKhanUser createFromParcel(Parcel source) {
            return new VelnezoKhanUser(source);
        }

        @Override
        public VelnezoKhanUser[] newArray(int size) {
            return new VelnezoKhanUser[size];
        }
    };
}
