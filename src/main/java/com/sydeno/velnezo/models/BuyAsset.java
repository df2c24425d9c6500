/*
 * Describes a purchasable asset that Gson reads: two ids, a count, a discount, a price, two
 * titles, and a power that is a double while the other numbers are ints.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class BuyAsset {
    @SerializedName("BuyId")
    private int buyId;
    @SerializedName("Count")
    private int count;
    @SerializedName("Discount")
    private int discount;
    @SerializedName("Id")
    private int id;
    @SerializedName("Power")
    private double power;
    @SerializedName("Price")
    private int price;
    @SerializedName("SubTitle")
    private String subTitle;
    @SerializedName("Title")
    private String title;

    public int getBuyId() {
        return buyId;
    }

    public int getCount() {
        return count;
    }

    public int getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public double getPower() {
        return power;
    }

    public int getPrice() {
        return price;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Removes every occurrence of a fixed Persian word, then trims the whitespace left at the
     * ends. A null title is returned unchanged, so replace is never called on null.
     */
    public String getTitle() {
        if (title == null) return title;
        return title.replace("تجربه","").trim();
    }
}
