package com.sydeno.velnezo.models;

public class PecPaymentData {
    private String errorType;
    private String encData;
    private String message;
    private int status;

    public PecPaymentData(String errorType, String encData, String message, int status) {
        this.errorType = errorType;
        this.encData = encData;
        this.message = message;
        this.status = status;
    }

    public String getEncData() {
        return encData;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setEncData(String encData) {
        this.encData = encData;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
