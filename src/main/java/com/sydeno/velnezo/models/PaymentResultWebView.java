/*
 * Holds an integer result code and a message; the constructor sets only the code, so the message
 * stays null.
 */
package com.sydeno.velnezo.models;

public class PaymentResultWebView {
    private int Result;
    private String Message;

    public PaymentResultWebView(int result) {
        Result = result;
    }

    public int getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }
}
