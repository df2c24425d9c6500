/*
 * Score summary with gold, score, level progress and level, built by Statistic.getScoreData. Only
 * gold can be changed after the object is built.
 */
package com.sydeno.velnezo.models;

public class UserScoreData {
    private int gold;
    private int score;
    private int levelPercent;
    private int level;

    /**
     * levelProgress is stored as levelPercent without scaling, so it has whatever range the caller
     * passes in.
     */
    public UserScoreData(int gold, int score, int levelProgress, int level) {
        this.gold = gold;
        this.score = score;
        this.levelPercent = levelProgress;
        this.level = level;
    }

    public int getGold() {
        return gold;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelPercent() {
        return levelPercent;
    }

    public int getScore() {
        return score;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
