package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;


/**
 * base Response with Generic Data Type. override {@link #isCorrect()} to handle response success detection.
 */
public class BaseResponse<T> {

    private Class<T> type;

////Response Data Field

    /**
     * Response status code that indicate operation success or any exceptions
     */
    @SerializedName("ResultStatusCode")
    public int resultStatusCode;
    /**
     * text description of status code
     */
    @SerializedName("ReasonPhrase")
    public String reasonPhrase;
    /**
     * Available custom Generic data type.
     */
    @SerializedName("Data")
    public T data;

    /**
     * this constructor creates a Response with only status code
     *
     * @param resultStatusCode Status code Constant
     */
    public BaseResponse(final int resultStatusCode) {
        this.resultStatusCode = resultStatusCode;
    }

    /**
     * this constructor creates a Response including status code and data
     *
     * @param resultStatusCode Status code Constant
     * @param data             Data as type T
     */
    public BaseResponse(final int resultStatusCode, final T data) {
        this.resultStatusCode = resultStatusCode;
        this.data = data;
    }

    /**
     * default constructor creates a response with OK status code
     */
    public BaseResponse() {
        this(OK);
    }

    /**
     * @return TRUE if response has the OK status Code, else false.
     */
    public boolean isSuccessful() {
        return resultStatusCode == OK;
    }

    /**
     * @return TRUE if response indicate one of end match conditions.
     */
    public boolean endMatch() {
        return
                resultStatusCode == LoseUnNormal ||
                        resultStatusCode == EqualUnNormal ||
                        resultStatusCode == WinUnNormal ||
                        resultStatusCode == EndMatch ||
                        resultStatusCode == UnknownMatch;
    }

    @Override
    public String toString() {
        return "reason: " + reasonPhrase + " code" + resultStatusCode;
    }


    public Class<T> getMyType() {
        return type;
    }

    public boolean isCorrect() {
        return isSuccessful() && data != null;
    }

    /**
     * @return TRUE if request Rejected by another agent.
     */
    public boolean isRequestRejected() {
        return resultStatusCode == RequestRejected;
    }

    /**
     * @return TRUE if Response Indicate that server queue this agent.
     */
    public boolean isWaitForOpp() {
        return resultStatusCode == WaitForOpponent;
    }

    /**
     * available Response status codes .
     */
    public static final int OK = 1,
            UnknownError = 2,
            Forbidden = 3,
            FileNotExists = 4,

            ///UserInfo  Login & register
            RepetitiveUsername = 5,
            InvalidUsernameOrPassword = 6,
            InvalidCode = 7,
            InvalidUsername = 8,
            InvalidParameter = 9,
            InvalidTicket = 10,
            InvalidUserId = 11,
            InvalidMobile = 12,
            InvalidAppId = 13,
            InvalidDeviceId = 14,
            InvalidUserAgent = 15,
            InvalidAppVersion = 16,
            InvalidChannelName = 17,
            InvalidPassword = 18,
            InvalidTId = 19,
            InvalidUserType = 20,
            InvalidApiKey = 21,
            InvalidImageName = 24,
            TooManyAttempt = 27,
            EndMatch = -13,
            UnknownMatch = -27,
            ///Game category
            OverLimitYourPlaying = -2,
            NoCategoryAnyMore = -9,
            ///PlayingGame
            UserIsPlaying = -1,
            NoOpponent = -3,
            AlreadyInList = -4,
            NotInQueue = -6,
            InvalidOpponent = -10,
            InvalidQuestionId = -12,
            NotSufficientGold = -11,

    ///Match
    WaitForOpponent = -5,
            RequestRejected = -14,
            WinUnNormal = -15,
            EqualUnNormal = -16,
            LoseUnNormal = -17,
            UserIsNotOnline = -19,
            UserDoesNotAnswer = -20,
            VideoAdsTimeout = -22;

}
