/*
 * Data-binding wrapper around one user, with two click handlers that delegate to the activity. A
 * username click logs an event with the user's id and then asks the activity for a leave
 * confirmation. A profile click asks the activity to show that user's statistics. Both handlers do
 * nothing when the activity is null.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import androidx.databinding.ObservableField;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.network.logging.EventLogger;

public class UserViewModel {
    private ObservableField<VelnezoKhanUser> user;
    private MainInterActionListener activity;

    public UserViewModel(VelnezoKhanUser user, MainInterActionListener activity) {
        // The user is wrapped once here, and getUser always returns this same observable, so bound
        // layouts see later set calls on it.
        this.user = new ObservableField<>(user);
        this.activity = activity;
    }

    public ObservableField<VelnezoKhanUser> getUser() {
        return user;
    }

    public void onUserNameClick() {
        if (activity != null) {
            // report
            EventLogger.log(new Log(18, String.valueOf(user.get().getUserId())));

            activity.showLeaveConfirm(user.get().getUsername());
        }
    }

    public void onProfileClick() {
        if (activity != null) {
            activity.showStatistic(user.get(), "MatchesDetailsFragment");
        }
    }
}
