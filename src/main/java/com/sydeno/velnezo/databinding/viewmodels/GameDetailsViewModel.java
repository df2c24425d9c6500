package com.sydeno.velnezo.databinding.viewmodels;

import androidx.databinding.ObservableInt;
import androidx.databinding.k;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.Game;
import com.sydeno.velnezo.models.VelnezoKhanUser;

public class GameDetailsViewModel {

    private k<Game> gameState;
    private ObservableInt iconRes;
    private ObservableInt textColorRes;
    private MainInterActionListener activity;

    public GameDetailsViewModel(MainInterActionListener activity) {
        this.activity = activity;
    }

    public k<Game> getGame() {
        if (gameState == null) gameState = new k<>(new Game());
        return gameState;
    }

    public ObservableInt getIconRes() {
        if (iconRes == null) iconRes = new ObservableInt(0);
        return iconRes;
    }

    public ObservableInt getTextColorRes() {
        if (textColorRes == null) textColorRes = new ObservableInt(0);
        return textColorRes;
    }

    public void updateStatus(Game game) {
        getGame().g(game);
        if (game.getStatus().contains("نا")) {
            getTextColorRes().g(R.color.white);
            getIconRes().g(R.drawable.ic_action_aborted);
        } else if (game.getGameState() == null) {
            getTextColorRes().g(R.color.white);
            getIconRes().g(R.drawable.ic_action_progress);
        } else if (game.getGameState()) {
            getTextColorRes().g(R.color.text_positive);
            getIconRes().g(R.drawable.ic_action_won);
        } else {
            getTextColorRes().g(R.color.text_negative);
            getIconRes().g(R.drawable.ic_action_lost);
        }
    }

    public void openUserProfile() {
        VelnezoKhanUser user = new VelnezoKhanUser(getGame().f().getUserId(),
                getGame().f().getUsername(), getGame().f().getAvatarId(),
                getGame().f().getAvatarBackId());
        activity.openProfile(user, "MatchesDetailsFragment");
    }
}
