/*
 * Player statistics read by Gson: per-category results plus totals for wins, draws, losses,
 * cancels, score, coins, level and level score. Every field without an annotation is mapped by its
 * own PascalCase name, so the JSON keys are the field names. getScoreData packs the score-related
 * totals into a separate UserScoreData.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statistic {
    /**
     * Statistics.getStatistics later fills in each entry's MediaId from the matching Category, so
     * these entries are changed in place after parsing.
     */
    private List<StatisticCategory> Categories;

    @SerializedName("Win")
    private int Win;
    private int Draw;
    private int Lose;
    private int Score;
    private int Coin;
    private int LevelScore;
    private int Level;
    private int Count;
    private int Cancel;

    public Statistic() {
    }

    /**
     * Arguments are assigned in the order they are declared, so a caller must not swap win, draw
     * and lose.
     */
    public Statistic(List<StatisticCategory> categories, int win, int draw, int lose, int score, int coin, int levelScore, int level, int count, int cancel) {
        Categories = categories;
        Win = win;
        Draw = draw;
        Lose = lose;
        Score = score;
        Coin = coin;
        LevelScore = levelScore;
        Level = level;
        Count = count;
        Cancel = cancel;
    }

    public int getCancel() {
        return Cancel;
    }

    public List<StatisticCategory> getCategories() {
        return Categories;
    }

    public int getCoin() {
        return Coin;
    }

    public int getCount() {
        return Count;
    }

    public int getDraw() {
        return Draw;
    }

    public int getLevel() {
        return Level;
    }

    public int getLevelScore() {
        return LevelScore;
    }

    public int getLose() {
        return Lose;
    }

    public int getScore() {
        return Score;
    }

    /**
     * Builds a new UserScoreData on each call, with Coin as gold and LevelScore as the level
     * percent. Calling setGold on the result does not change Coin here.
     */
    public UserScoreData getScoreData() {
        return new UserScoreData(Coin, Score, LevelScore, Level);
    }

    public int getWin() {
        return Win;
    }

    public void setCancel(int cancel) {
        Cancel = cancel;
    }

    public void setCategories(List<StatisticCategory> categories) {
        Categories = categories;
    }

    public void setCoin(int coin) {
        Coin = coin;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setDraw(int draw) {
        Draw = draw;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setLevelScore(int levelScore) {
        LevelScore = levelScore;
    }

    public void setLose(int lose) {
        Lose = lose;
    }

    public void setScore(int score) {
        Score = score;
    }

    public void setWin(int win) {
        Win = win;
    }
}
