package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;
import com.sydeno.velnezo.R;

import java.util.ArrayList;
import java.util.List;

public class MatchResult {

    @SerializedName("Results")
    private List<Results> Results;
    private int userScore;
    private int oppScore;
    private int resultTextRes;
    @SerializedName("Coin")
    private int increaseCoin = 0;
    private int matchEndCode;
    private Result matchResult = Result.WIN;
    private boolean calculated = false;

    private int userTime;
    private int userTimeCoin;

    public MatchResult() {
        Results = new ArrayList<Results>();
    }

    public MatchResult(List<Results> results) {
        this.Results = results;
    }

    private void calculate(int userId) {
        if (calculated)
            return;
        matchEndCode = 0;
        for (Results result : Results) {
            if (result.UserId == userId) {
                userScore = result.Score;
                userTime = result.Time;
                userTimeCoin = result.TimeCoin;

            } else {
                oppScore = result.Score;
            }
        }
        if (oppScore == userScore) {
            matchResult = Result.EQUAL;
            resultTextRes = R.string.game_equal;
        } else if (userScore > oppScore) {
            matchResult = Result.WIN;
            resultTextRes = R.string.you_win;
        } else {
            matchResult = Result.LOSE;
            resultTextRes = R.string.you_lose;
        }
        calculated = true;
    }

    public void calculate(int userId, int matchEndCode) {
        this.matchEndCode = matchEndCode;
        if (calculated)
            return;
        if (matchEndCode == 0) {
            calculate(userId);
            return;
        }
        for (Results result : Results) {
            if (result.UserId == userId) {
                userScore = result.Score;
            } else {
                oppScore = result.Score;
            }
        }
        switch (matchEndCode) {
            case -27:
                matchResult = Result.EQUAL;
                resultTextRes = R.string.game_unknown;
                break;
            case -15:
                matchResult = Result.WIN;
                resultTextRes = R.string.you_win;
                break;
            case -16:
                matchResult = Result.EQUAL;
                resultTextRes = R.string.game_equal;
                break;
            case -17:
                matchResult = Result.LOSE;
                resultTextRes = R.string.you_lose;
                break;

            case -13:
                matchResult = Result.EQUAL;
                resultTextRes = R.string.game_equal;
                break;

        }
        calculated = true;

    }

    public int getIncreaseCoin() {
        return increaseCoin;
    }

    public int getMatchEndCode() {
        return matchEndCode;
    }

    public Result getMatchResult() {
        return matchResult;
    }

    public int getOppScore() {
        return oppScore;
    }

    public int getResultTextRes() {
        return resultTextRes;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getUserTime() {
        return userTime;
    }

    public int getUserTimeCoin() {
        return userTimeCoin;
    }

    public void setMatchResult(Result matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public String toString() {
        try {
            return this.Results.get(0).UserId + " " + this.Results.get(0).Score + " " + this.Results.get(1).UserId + " " + this.Results.get(1).Score + " ";
        } catch (Exception e) {
            return "error";
        }
    }

    public static MatchResult quizFakeResult(VelnezoKhanUser user, VelnezoKhanUser opp, int score) {
        MatchResult matchResult = new MatchResult();
        matchResult.Results.add(new Results(user.getUserId(), score));
        matchResult.Results.add(new Results(opp.getUserId(), 0));
        matchResult.resultTextRes = R.string.game_unknown;
        matchResult.matchResult = Result.QUIZ_NOT_ENDED;
        return matchResult;
    }

    public enum Result {
        WIN(5),
        LOSE(6),
        EQUAL(7),
        QUIZ_NOT_ENDED(8);

        public final int id;

        Result(int id) {
            this.id = id;
        }
    }

}
