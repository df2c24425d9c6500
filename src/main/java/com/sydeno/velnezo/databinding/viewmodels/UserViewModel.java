package com.sydeno.velnezo.databinding.viewmodels;

import androidx.databinding.k;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.network.logging.EventLogger;

public class UserViewModel {
    private k<VelnezoKhanUser> user;
    private MainInterActionListener activity;

    public UserViewModel(VelnezoKhanUser user, MainInterActionListener activity) {
        this.user = new k<>(user);
        this.activity = activity;
    }

    public k<VelnezoKhanUser> getUser() {
        return user;
    }

    public void onUserNameClick() {
        if (activity != null) {
            // report
            EventLogger.log(new Log(18, String.valueOf(user.f().getUserId())));

            activity.onUsernameSelected(user.f().getUsername());
        }
    }

    public void onProfileClick() {
        if (activity != null) {
            activity.openProfile(user.f(), "MatchesDetailsFragment");
        }
    }
}
