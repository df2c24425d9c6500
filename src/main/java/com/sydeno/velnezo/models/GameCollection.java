package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameCollection implements Serializable {
    @SerializedName("Games")
    private List<Game> games;

    public GameCollection(List<Game> games) {
        this.games = games;
    }

    public List<Game> getGames() {
        return games;
    }
}
