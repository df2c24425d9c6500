/*
 * Data-binding state for one game row: the game plus an icon id and a text color id, both derived
 * from the game by updateStatus. Each of the three observables is created lazily by its getter, so
 * layouts and updateStatus get a non-null field even before any game is set. Code should use the
 * getters, because the fields start null. openUserProfile builds a user from the current game and
 * asks the activity to show that user's statistics.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableField;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.Game;
import com.sydeno.velnezo.models.VelnezoKhanUser;

public class GameDetailsViewModel {

    private ObservableField<Game> gameState;
    private ObservableInt iconRes;
    private ObservableInt textColorRes;
    private MainInterActionListener activity;

    public GameDetailsViewModel(MainInterActionListener activity) {
        this.activity = activity;
    }

    public ObservableField<Game> getGame() {
        if (gameState == null) gameState = new ObservableField<>(new Game());
        return gameState;
    }

    public ObservableInt getIconRes() {
        // Holds 0 until updateStatus picks a drawable.
        if (iconRes == null) iconRes = new ObservableInt(0);
        return iconRes;
    }

    public ObservableInt getTextColorRes() {
        if (textColorRes == null) textColorRes = new ObservableInt(0);
        return textColorRes;
    }

    public void updateStatus(Game game) {
        getGame().set(game);
        // The branch order decides the icon. The status-text check comes first, so a game whose
        // status contains this fragment shows the aborted look even when getGameState is set.
        // After that, null state means in progress, true means won and false means lost.
        if (game.getStatus().contains("نا")) {
            getTextColorRes().set(R.color.white);
            getIconRes().set(R.drawable.ic_action_aborted);
        } else if (game.getGameState() == null) {
            getTextColorRes().set(R.color.white);
            getIconRes().set(R.drawable.ic_action_progress);
        } else if (game.getGameState()) {
            getTextColorRes().set(R.color.text_positive);
            getIconRes().set(R.drawable.ic_action_won);
        } else {
            getTextColorRes().set(R.color.text_negative);
            getIconRes().set(R.drawable.ic_action_lost);
        }
    }

    public void openUserProfile() {
        // Copies id, name and both avatar fields from the current game. If no game was ever set,
        // they come from the default new Game() made by getGame.
        VelnezoKhanUser user = new VelnezoKhanUser(getGame().get().getUserId(),
                getGame().get().getUsername(), getGame().get().getAvatarId(),
                getGame().get().getAvatarBackId());
        activity.showStatistic(user, "MatchesDetailsFragment");
    }
}
