/*
 * Wrapper that lets Gson read a JSON object whose "Users" key holds an array of User.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Users {
    @SerializedName("Users")
    public List<User> Users;

    public Users(List<User> users) {
        Users = users;
    }

    public List<User> getUsers() {
        return Users;
    }

    public void setUsers(List<User> users) {
        Users = users;
    }
}
