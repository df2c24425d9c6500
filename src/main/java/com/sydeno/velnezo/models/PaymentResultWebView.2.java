package com.sydeno.velnezo.models;

public class PaymentResultWebView {
    private int Result;
    private String Message;

    public PaymentResultWebView(int result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public int getResult() {
        return Result;
    }
}
