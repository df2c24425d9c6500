/*
 * Works out one user's match outcome from the per-player scores, which Gson fills from the Results
 * key along with the coin amount from Coin. The public calculate picks the user's entry by id and
 * treats every other entry as the opponent. It then sets a Result and a string resource for the
 * result text. Once set, the calculated flag makes later calls keep the first outcome.
 * quizFakeResult builds a two-entry result for an unfinished quiz without calling calculate.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;


import java.util.ArrayList;
import java.util.List;

public class MatchResult {

    @SerializedName("Coin")
    private int increaseCoin = 0;

    @SerializedName("Results")
    private List<Results> Results;

    private int matchEndCode;

    public int getMatchEndCode() {
        return matchEndCode;
    }

    private boolean calculated = false;

    /**
     * Each outcome carries a fixed numeric id: WIN 5, LOSE 6, EQUAL 7, QUIZ_NOT_ENDED 8.
     */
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


    /**
     * Stays WIN until calculate or setMatchResult replaces it.
     */
    private Result matchResult = Result.WIN;

    public MatchResult() {
        Results = new ArrayList<>();
    }

    public MatchResult(List<com.sydeno.velnezo.models.Results> results) {
        this.Results = results;
    }


    /**
     * The end code is stored before the calculated check, so getMatchEndCode reports the latest
     * call even when the outcome is already fixed. A code of 0 hands off to the score comparison.
     * Any other code chooses the outcome by the code alone, and the scores are read only for
     * display. A code matching no case leaves the outcome and the text resource unchanged but
     * still sets calculated.
     */
    public void calculate(int userId, int matchEndCode) {
        this.matchEndCode = matchEndCode;

        if (calculated) {
            return;
        }

        if (matchEndCode == 0) {
            calculate(userId);
            return;
        }

        // With more than two entries, the last entry whose id differs from userId decides
        // oppScore.
        for (Results r : Results) {
            if (r.UserId == userId) {
                userScore = r.Score;
            } else {
                oppScore = r.Score;
            }
        }

        switch (matchEndCode) {
            case BaseResponse.WinUnNormal: {
                matchResult = Result.WIN;
                resultTextRes = R.string.you_win;

                break;
            }
            case BaseResponse.LoseUnNormal: {
                matchResult = Result.LOSE;
                resultTextRes = R.string.you_lose;
                break;
            }
            case BaseResponse.EqualUnNormal: {
                matchResult = Result.EQUAL;
                resultTextRes = R.string.game_equal;
                break;
            }
            case BaseResponse.EndMatch: {
                matchResult = Result.EQUAL;
                resultTextRes = R.string.game_equal;
                break;
            }
            case BaseResponse.UnknownMatch: {
                matchResult = Result.EQUAL;
                resultTextRes = R.string.game_unknown;
                break;
            }
        }

        calculated = true;
    }

    /**
     * Compares the two scores. For example, user 3 against opponent 5 gives LOSE, and 5 against 5
     * gives EQUAL. Unlike the coded path, it also copies the user's time and time coin. If no
     * other entry exists, oppScore stays 0.
     */
    private void calculate(int userId) {


        if (calculated) {
            return;
        }

        matchEndCode = 0;
        for (com.sydeno.velnezo.models.Results r : Results) {
            if (r.UserId == userId) {
                userScore = r.Score;
                userTime = r.Time;
                userTimeCoin = r.TimeCoin;


            } else {
                oppScore = r.Score;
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

    /**
     * The opponent is given score 0, and the outcome is QUIZ_NOT_ENDED with the unknown-result
     * text. calculated stays false, so a later calculate call still overwrites these values.
     */
    public static MatchResult quizFakeResult(VelnezoKhanUser user, VelnezoKhanUser opponent, int userScore) {
        MatchResult result = new MatchResult();
        result.Results.add(new com.sydeno.velnezo.models.Results(user.getUserId(), userScore));
        result.Results.add(new com.sydeno.velnezo.models.Results(opponent.getUserId(), 0));
        result.resultTextRes = R.string.game_unknown;
        result.matchResult = Result.QUIZ_NOT_ENDED;
        return result;
    }

    @Override
    public String toString() {
        try {
            // Prints the first two entries as id and score pairs; with fewer than two entries the
            // exception is caught and "error" is returned.
            return Results.get(0).UserId + " " + Results.get(0).Score + " " + Results.get(1).UserId + " " + Results.get(1).Score + " ";

        } catch (Exception ex) {
            return "error";
        }
    }

    public void setMatchResult(Result matchResult) {
        this.matchResult = matchResult;
    }

    public int getIncreaseCoin() {
        return increaseCoin;
    }

    public Result getMatchResult() {
        return matchResult;
    }

    private int oppScore;

    private int userScore;

    private int userTime;

    private int userTimeCoin;


    public int getUserTimeCoin() {
        return userTimeCoin;
    }

    public int getUserTime() {
        return userTime;
    }

    public int getOppScore() {
        return oppScore;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getResultTextRes() {
        return resultTextRes;
    }

    private int resultTextRes;
}
