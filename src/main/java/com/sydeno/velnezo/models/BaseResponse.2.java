package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    public static final int UnknownError = 2;
    public static final int OK = 1;
    public static final int UserIsPlaying = -1;
    public static final int Forbidden = 3;
    public static final int OverLimitYourPlaying = -2;
    public static final int NoOpponent = -3;
    public static final int AlreadyInList = -4;
    public static final int WaitForOpponent = -5;
    public static final int NotInQueue = -6;
    public static final int FileNotExists = 4;
    public static final int RepetitiveUsername = 5;
    public static final int InvalidUsernameOrPassword = 6;
    public static final int InvalidCode = 7;
    public static final int InvalidUsername = 8;
    public static final int InvalidParameter = 9;
    public static final int InvalidTicket = 10;
    public static final int InvalidUserId = 11;
    public static final int InvalidMobile = 12;
    public static final int InvalidAppId = 13;
    public static final int InvalidDeviceId = 14;
    public static final int InvalidUserAgent = 15;
    public static final int InvalidAppVersion = 16;
    public static final int InvalidChannelName = 17;
    public static final int InvalidPassword = 18;
    public static final int InvalidTId = 19;
    public static final int InvalidUserType = 20;
    public static final int InvalidApiKey = 21;
    public static final int InvalidImageName = 24;
    public static final int InvalidQuestionId = -12;
    public static final int NoCategoryAnyMore = -9;
    public static final int UnknownMatch = -27;
    public static final int WinUnNormal = -15;
    public static final int LoseUnNormal = -17;


    public static final int EndMatch = -13;
    public static final int EqualUnNormal = -16;
    public static final int InvalidOpponent = -10;
    public static final int UserIsNotOnline = -19;
    public static final int UserDoesNotAnswer = -20;
    public static final int VideoAdsTimeout = -22;
    @SerializedName("Data")
    public T data;
    @SerializedName("ReasonPhrase")
    public String reasonPhrase;
    @SerializedName("ResultStatusCode")
    public int resultStatusCode;
    public final static int NotSufficientGold = -11;
    public static final int TooManyAttempt = 27;
    public final static int RequestRejected = -14;
    private Class<T> type;

    public Class<T> getMyType() {
        return type;
    }

    public BaseResponse(int resultStatusCode, T data) {
        this.resultStatusCode = resultStatusCode;
        this.data = data;
    }

    public BaseResponse(int resultStatusCode) {
        this.resultStatusCode = resultStatusCode;
    }

    public BaseResponse() {
        this(1);
    }

    public boolean isCorrect() {
        return isSuccessful() && data != null;
    }

    public boolean isSuccessful() {
        return resultStatusCode == OK;
    }

    public boolean isWaitForOpp(){return resultStatusCode == WaitForOpponent;}

    public boolean endMatch(){return resultStatusCode == WinUnNormal ||
            resultStatusCode == EqualUnNormal || resultStatusCode == LoseUnNormal || resultStatusCode == EndMatch
            || resultStatusCode == UnknownMatch;}

    public boolean isRequestRejected(){ return resultStatusCode == RequestRejected;}

    @Override
    public String toString() {
        return "reason: " + reasonPhrase + " code" + resultStatusCode;
    }
}
