package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class Media {
    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Type")
    public int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
