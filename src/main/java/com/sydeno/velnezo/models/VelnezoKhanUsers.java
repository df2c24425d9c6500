/*
 * Wrapper for a JSON object whose "Users" key holds an array of VelnezoKhanUser. The list is null
 * when that key is missing.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VelnezoKhanUsers {
    @SerializedName("Users")
    private List<VelnezoKhanUser> velnezoKhanUsers;

    public VelnezoKhanUsers() {
    }

    public VelnezoKhanUsers(List<VelnezoKhanUser> velnezoKhanUsers) {
        this.velnezoKhanUsers = velnezoKhanUsers;
    }

    public List<VelnezoKhanUser> getVelnezoKhanUsers() {
        return velnezoKhanUsers;
    }
}
