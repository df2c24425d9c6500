/*
 * Describes one item for sale, read by Gson from the JSON keys Id, Title, SKU and Price, with two
 * helpers that format the price for display.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class SellItem extends MediaContainModel {
    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("SKU")
    private String sku;
    @SerializedName("Price")
    private long price;

    /**
     * Gson can use this no-argument constructor, so sku and title stay "" rather than null when
     * the JSON leaves them out.
     */
    SellItem() {
        sku = "";
        title = "";
    }

    public int getId() {
        return id;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Integer division by ten truncates, so a price of 25009 shows as "2500".
     */
    public String getShowPrice() {
        return String.valueOf(price/10);
    }

    /**
     * Uses the same truncated division as getShowPrice, then appends a fixed unit label after a
     * space.
     */
    public String getShowPriceInToman() {
        return (price/10) + " تومان";
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The showPrice argument is never stored; the display text is always derived from price.
     */
    public SellItem(String sku, int id, String title, long price, String showPrice) {
        this.sku = sku;
        this.id = id;
        this.title = title;
        this.price = price;
    }
}
