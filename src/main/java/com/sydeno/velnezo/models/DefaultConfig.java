/*
 * Holds the game's default settings, filled from JSON by Gson. Fields with @SerializedName read
 * the named server key, and the others read a key spelled like the field itself. The field
 * initializers supply the values used when a key is missing. Every value is read-only through
 * getters, and only the life-time getter transforms its value on the way out.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;
import com.sydeno.velnezo.utils.DateUtils;

public class DefaultConfig extends QuizGameConfig {
    private int Time;
    private int NotificationTime;
    private String Share = "";
    private int InvitationCoin;
    @SerializedName("NewCategoriesCoinsCount")
    private int newCategory = 10;
    /**
     * The raw LifeTime value, 30 unless the server sends one, is stored as received and converted
     * only when read.
     */
    @SerializedName("LifeTime")
    private int miliPerLife = 30;
    @SerializedName("BankURL")
    private String bankUrl;
    @SerializedName("AdsType")
    private int defaultAdsType = 5;
    @SerializedName("MaxRecordLife")
    private int maxRecordLife = 3;
    @SerializedName("CancelCoin")
    private int cancelCoin = 0;
    @SerializedName("MinimumRecordLevel")
    private int minimumRecordLevel = 0;
    @SerializedName("HideStore")
    private boolean hideStore;
    /**
     * Retry delay and retry limit both default here (5000 and 5) and are held as long values.
     */
    @SerializedName("RetryTime")
    private long apiRetryTime = 5000;
    @SerializedName("RetryCount")
    private long apiRetryMax = 5;
    @SerializedName("RateMinCounter")
    private int rateMinCounter;

    /**
     * The public no-argument constructor lets Gson create the object normally, so the field
     * initializers run and their defaults survive any keys absent from the JSON.
     */
    public DefaultConfig() {
    }

    public long getApiRetryMax() {
        return apiRetryMax;
    }

    public long getApiRetryTime() {
        return apiRetryTime;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public int getCancelCoin() {
        return cancelCoin;
    }

    public int getDefaultAdsType() {
        return defaultAdsType;
    }

    public int getInvitationCoin() {
        return InvitationCoin;
    }

    public int getMaxRecordLife() {
        return maxRecordLife;
    }

    /**
     * This getter passes the stored LifeTime value through DateUtils.toMillis on every call rather
     * than returning the field as stored.
     */
    public long getMiliPerLife() {
        return DateUtils.toMillis(miliPerLife);
    }

    public int getMinimumRecordLevel() {
        return minimumRecordLevel;
    }

    public int getNewCategory() {
        return newCategory;
    }

    public int getNotificationTime() {
        return NotificationTime;
    }

    /**
     * The question timeout comes from the field named Time, which Gson fills from the JSON key
     * "Time".
     */
    public int getQuestionTimeout() {
        return Time;
    }

    public int getRateMinCounter() {
        return rateMinCounter;
    }

    public String getShare() {
        return Share;
    }

    public boolean isHideStore() {
        return hideStore;
    }
}
