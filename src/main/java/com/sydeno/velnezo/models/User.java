/*
 * Serializable user account, filled by Gson. Most JSON keys match the public field names, and the
 * annotated fields map CreationDate and QuizCount.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
    public int Id;
    public String Username;
    public String Mobile;
    @SerializedName("CreationDate")
    public long createDate;
    /**
     * These initializers give Avatar 1 and AvatarBack 0 when the JSON leaves the fields out, as
     * long as Gson builds the object through the implicit no-argument constructor.
     */
    public int Avatar = 1;
    public int AvatarBack = 0;
    /**
     * -1 is the value kept when the JSON has no "QuizCount", which sets it apart from a real count
     * of zero.
     */
    @SerializedName("QuizCount")
    private int quizCount = -1;

    public boolean UsedRatedApp;
    public boolean UsedInvitationCode;

    public String InvitationCode;

    public int UserType;

    public int getAvatar() {
        return Avatar;
    }

    public int getAvatarBack() {
        return AvatarBack;
    }

    /**
     * Returned exactly as parsed from "CreationDate", with no unit conversion.
     */
    public long getCreateDate() {
        return createDate;
    }

    public int getId() {
        return Id;
    }

    public String getMobile() {
        return Mobile;
    }

    public int getQuizCount() {
        return quizCount;
    }

    public String getUsername() {
        return Username;
    }

    public boolean isUsedRatedApp() {
        return UsedRatedApp;
    }

    public void setAvatar(int avatar) {
        Avatar = avatar;
    }

    public void setAvatarBack(int avatarBack) {
        AvatarBack = avatarBack;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setQuizCount(int quizCount) {
        this.quizCount = quizCount;
    }

    public void setUsedRatedApp(boolean usedRatedApp) {
        UsedRatedApp = usedRatedApp;
    }

    public void setUsername(String username) {
        Username = username;
    }
}
