/*
 * Holds the avatar, profile and background lists Gson reads from one JSON object; the lists stay
 * null when their keys are absent, and gender defaults to true.
 */
package com.sydeno.velnezo.models

import com.google.gson.annotations.SerializedName

class Avatars {
    @SerializedName("Avatars")
    var avatars: List<Avatar>? = null
        private set
    @SerializedName("Profiles")
    var profiles: List<Avatar>? = null
        private set
    @SerializedName("SelectedProfiles")
    var selectedProfiles: List<Int>? = null
        private set
    @SerializedName("AvatarsBacks")
    var avatarsBacks: List<Int>? = null
        private set
    @SerializedName("AvatarsBacksColors")
    var avatarsBacksColors: List<Int>? = null
        private set

    @SerializedName("Gender")
    val gender: Boolean = true
}
