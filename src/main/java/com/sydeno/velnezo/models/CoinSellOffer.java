/*
 * Extends SellItem with an old price, an expiration value and a discount string, and gives both
 * prices divided by 10.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class CoinSellOffer extends SellItem {
    @SerializedName("ExpirationDate")
    private int expirationDate;

    @SerializedName("OldPrice")
    private int oldPrice;

    @SerializedName("Discount")
    private String discount = "";

    public String getDiscount() {
        return discount;
    }

    public int getExpirationDate() {
        return expirationDate;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    /**
     * This uses integer division, which truncates; for example, 12345 gives 1234.
     */
    public int getOldPriceInToman() {
        return this.oldPrice / 10;
    }

    /**
     * Applies the same division to SellItem's getPrice, and the cast to int truncates toward zero.
     */
    public int getPriceInToman() {
        return (int) (this.getPrice() / 10);
    }

}
