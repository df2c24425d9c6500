/*
 * Extends SellItem with a coin count read from JSON key Count.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class CoinSellItem extends SellItem {
    @SerializedName("Count")
    private int count;

    public int getCount() {
        return count;
    }
}
