/*
 * Holds one payment result: its own id, a payment id, an order id, a token and a PecPaymentData.
 * The constructor sets every field. All of them except the order id can later be read and replaced
 * through getters and setters.
 */
package com.sydeno.velnezo.models;

public class PecPaymentResult {
    public PecPaymentResult(int id, int paymentId, int orderId, String token, PecPaymentData data) {
        Id = id;
        PaymentId = paymentId;
        OrderId = orderId;
        Token = token;
        Data = data;
    }

    public PecPaymentData getData() {
        return Data;
    }

    public int getId() {
        return Id;
    }

    public int getPaymentId() {
        return PaymentId;
    }

    public String getToken() {
        return Token;
    }

    public void setData(PecPaymentData data) {
        Data = data;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPaymentId(int paymentId) {
        PaymentId = paymentId;
    }

    public void setToken(String token) {
        Token = token;
    }

    private int Id;
    private int PaymentId;
    private int OrderId;
    private String Token;
    private PecPaymentData Data;
}
