/*
 * Holds a coin amount and a coin factor read from the keys Coin and CoinFactor; each stays 0 when
 * its key is absent.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class AdsCoin {
    @SerializedName("Coin")
    private int coin;
    @SerializedName("CoinFactor")
    private int coinFactor;

    public int getCoin() {
        return coin;
    }

    public int getCoinFactor() {
        return coinFactor;
    }
}
