/*
 * Sign-up reply from Gson: the User under key "User", plus IsMCI and ShowSdk flags that are mapped
 * by their own field names.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class SignUpResult {
    @SerializedName("User")
    public User user;
    public boolean IsMCI;
    public boolean ShowSdk;

    public SignUpResult() {
    }
}
