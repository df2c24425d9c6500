/*
 * Score entry for one player; Time and TimeCoin stay 0 unless assigned directly.
 */
package com.sydeno.velnezo.models;

public class Results {
    public int UserId;
    public int Score;
    public int Time;
    public int TimeCoin;


    /**
     * The userMatchId argument is stored in UserId.
     */
    public Results(int userMatchId, int score) {
        this.UserId = userMatchId;
        this.Score = score;
    }
}
