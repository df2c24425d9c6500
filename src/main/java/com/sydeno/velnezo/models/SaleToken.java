/*
 * Holds the reply to a sale request, read from JSON by Gson: an error message, order and sale ids,
 * and a token string. The setters let the same object also be filled in by hand.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class SaleToken {
    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("OrderId")
    private int orderId;
    @SerializedName("SaleId")
    private int saleId;
    @SerializedName("Token")
    private String token;

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getSaleId() {
        return saleId;
    }

    public String getToken() {
        return token;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
