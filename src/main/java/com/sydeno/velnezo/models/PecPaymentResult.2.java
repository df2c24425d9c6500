package com.sydeno.velnezo.models;

public class PecPaymentResult {

    private PecPaymentData Data;
    private int Id;
    private int OrderId;
    private int PaymentId;
    private String Token;

    public PecPaymentResult(int id, int paymentId, int orderId, String token, PecPaymentData data) {
        this.Id = id;
        this.PaymentId = paymentId;
        this.OrderId = orderId;
        this.Token = token;
        this.Data = data;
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
}
