/*
 * Holds one match record that Gson reads from JSON, with each field mapped to a capitalized key.
 * Ordering puts games whose state is true after the rest. Within each group, a creation date of -1
 * sorts last and other dates sort ascending. Calling userFinishidTurn sets the state to true and
 * moves the game into the later group. Equality compares every field.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class Game implements Comparable<Game> {

    @SerializedName("MatchId")
    private int matchId;

    @SerializedName("Status")
    private String status;

    @SerializedName("CreationDate")
    private long creationDate;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("Username")
    private String username = "Unknown";

    @SerializedName("AvatarId")
    private int avatarId;

    @SerializedName("AvatarBackId")
    private int avatarBackId;

    /**
     * compareTo treats only Boolean.TRUE as set, so null and false sort together.
     */
    @SerializedName("State")
    private Boolean gameState;

    public Game() {
    }

    public Game(int matchId, String status, long creationDate, int userId, String username, int avatarId, int avatarBackId, Boolean gameState) {
        this.matchId = matchId;
        this.status = status;
        this.creationDate = creationDate;
        this.userId = userId;
        this.username = username;
        this.avatarId = avatarId;
        this.avatarBackId = avatarBackId;
        this.gameState = gameState;
    }

    /**
     * Compares without subtracting, since casting lhs - rhs to int would truncate large gaps and
     * could flip the sign. Example: compare(3, 9) gives -1.
     */
    private static int compare(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }


    @Override
    public boolean equals(Object obj) {
        // Any argument that is not a Game, including null, becomes null here and gives false.
        Game game;
        if (obj instanceof Game) {
            game = (Game) obj;
        } else {
            game = null;
        }
        if (game == null) return false;
        if (this.matchId != game.matchId)
            return false;
        if (!this.status.equals(game.status))
            return false;
        if (this.creationDate != game.creationDate)
            return false;
        if (this.userId != game.userId)
            return false;
        if (!this.username.equals(game.username))
            return false;
        if (this.avatarId != game.avatarId)
            return false;
        if (this.avatarBackId != game.avatarBackId)
            return false;
        if (this.gameState != game.gameState)
            return false;

        return true;
    }

    public int getAvatarBackId() {
        return avatarBackId;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public Boolean getGameState() {
        return gameState;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setGameState(Boolean gameState) {
        this.gameState = gameState;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Sets the state to true, which moves this game after every game not set to true.
     */
    public void userFinishidTurn() {
        gameState = true;
    }

    @Override
    public int compareTo(Game game) {
        // Example: A with null state and date 5 against B with true state and date 1 gives -1, so
        // A comes first despite its later date.
        if (Boolean.TRUE.equals(this.gameState) && !Boolean.TRUE.equals(game.gameState))
            return 1;
        if (!Boolean.TRUE.equals(this.gameState) && Boolean.TRUE.equals(game.gameState))
            return -1;
        // Without these checks, -1 would come before every real date in the numeric compare below.
        if (this.creationDate == -1 && game.creationDate != -1)
            return 1;
        if (this.creationDate != -1 && game.creationDate == -1)
            return -1;
        return Game.compare(this.creationDate, game.creationDate);
    }
}
