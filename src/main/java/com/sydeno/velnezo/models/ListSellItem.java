/*
 * Gson model of a store listing: an AdsCoin under "Ads", a list of CoinSellItem under "Coins", a
 * long under "ExpDate" and a CoinSellOffer under "Offer". It has getters only.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListSellItem {

    @SerializedName("Ads")
    private AdsCoin adsCoin;

    @SerializedName("Coins")
    private List<CoinSellItem> coins;

    @SerializedName("ExpDate")
    private long expDate;

    @SerializedName("Offer")
    private CoinSellOffer offer;

    public AdsCoin getAdsCoin() {
        return adsCoin;
    }

    /**
     * Returns null when the JSON had no "Coins" key, so callers must check before iterating.
     */
    public List<CoinSellItem> getCoins() {
        return coins;
    }

    public long getExpDate() {
        return expDate;
    }

    public CoinSellOffer getOffer() {
        return offer;
    }
}
