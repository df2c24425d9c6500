/*
 * Holds the state of one two-player match (both scores, per-question answer results, round
 * counter, help items used, match id, play mode and the opponent) so it can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. Scoring goes through increaseMyScore and increaseOppScore, rounds
 * advance through increaseRoundCount, and isEnded compares the round counter with a limit. reset
 * returns the object to a blank state between matches.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydeno.velnezo.utils.GameTypes.PlayMode;

import java.util.ArrayList;

public class GameData implements Parcelable, Cloneable {
    /**
     * Android uses this creator to rebuild instances from a Parcel, delegating to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<GameData> CREATOR = new Parcelable.Creator<GameData>() {
        @Override
        public GameData createFromParcel(Parcel source) {
            return new GameData(source);
        }

        @Override
        public GameData[] newArray(int size) {
            return new GameData[size];
        }
    };
    PlayMode gameType = PlayMode.DEFAULT;
    private int myScore = 0;
    private int oppScore = 0;
    private VelnezoKhanUser opponentUser;
    private ArrayList<Boolean> myAnswers = null;
    private ArrayList<Boolean> oppAnswers = null;
    private boolean userIsPicker;
    private boolean isTourGame = false;
    private int roundCount;
    private ArrayList<Integer> usedHelp;
    private int matchId;

    public GameData() {


    }

    public GameData(int userScore, int opponentUserScore) {
        this.myScore = userScore;
        this.oppScore = opponentUserScore;
        userIsPicker = true;

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would misread every later value.
     */
    protected GameData(Parcel in) {
        this.myScore = in.readInt();
        this.oppScore = in.readInt();
        this.userIsPicker = in.readByte() != 0;
        this.isTourGame = in.readByte() != 0;
        this.roundCount = in.readInt();
        this.usedHelp = new ArrayList<Integer>();
        in.readList(this.usedHelp, Integer.class.getClassLoader());
        this.matchId = in.readInt();
        // The play mode travels as its enum ordinal, so reordering PlayMode constants changes
        // which mode a parcelled game comes back as.
        this.gameType = PlayMode.values()[in.readInt()];
        this.opponentUser = in.readParcelable(VelnezoKhanUser.class.getClassLoader());
        this.myAnswers = in.readArrayList(Boolean.class.getClassLoader());
        this.oppAnswers = in.readArrayList(Boolean.class.getClassLoader());
    }

    /**
     * Object.clone copies field references only, so the clone shares the answer lists, the help
     * list and the opponent object with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PlayMode getGameType() {
        return gameType;
    }

    public int getMatchId() {
        return matchId;
    }

    public ArrayList<Boolean> getMyAnswers() {
        return myAnswers;
    }

    public int getMyScore() {
        return myScore;
    }

    public ArrayList<Boolean> getOppAnswers() {
        return oppAnswers;
    }

    public int getOppScore() {
        return oppScore;
    }

    public VelnezoKhanUser getOpponentUser() {
        return opponentUser;
    }

    public int getRoundCount() {
        return roundCount;
    }

    /**
     * Creates an empty list on first access, so callers never get null even if the setter or
     * default constructor left it unset.
     */
    public ArrayList<Integer> getUsedHelp() {
        if (usedHelp == null)
            usedHelp = new ArrayList<Integer>();
        return usedHelp;
    }

    /**
     * Each call adds a fixed 5 points, e.g. three calls take 0 to 15.
     */
    public void increaseMyScore() {
        this.myScore += 5;
    }

    public void increaseOppScore() {
        this.oppScore += 5;
    }

    public void increaseRoundCount() {

        roundCount++;
    }

    /**
     * Compares the round counter, not a score, with the argument and needs exact equality: with a
     * limit of 6 it is true only while roundCount is 6.
     */
    public boolean isEnded(int maxScore) {
        return roundCount == maxScore;
    }

    public boolean isFirstRound() {
        return roundCount == 1;
    }

    public boolean isQuizGame() {
        return gameType == PlayMode.QUIZ;
    }

    public boolean isTourGame() {
        return isTourGame;
    }

    public boolean isUserIsPicker() {
        return userIsPicker;
    }

    /**
     * Answer lists are cleared in place rather than replaced, so any other holder of the same list
     * also sees it emptied; matchId becomes -1 and the opponent a fresh empty user.
     */
    public void reset(){
        opponentUser = new VelnezoKhanUser();
        myScore = 0;
        oppScore = 0;
        userIsPicker = false;
        roundCount = 0;
        isTourGame = false;
        usedHelp = new ArrayList<>();
        if (myAnswers != null) {
            myAnswers.clear();
        }
        if (oppAnswers != null) {
            oppAnswers.clear();
        }
        matchId = -1;
        gameType = PlayMode.DEFAULT;
    }

    public void setGameType(PlayMode gameType) {
        this.gameType = gameType;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setMyAnswers(ArrayList<Boolean> myAnswers) {
        this.myAnswers = myAnswers;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public void setOppAnswers(ArrayList<Boolean> oppAnswers) {
        this.oppAnswers = oppAnswers;
    }

    public void setOppScore(int oppScore) {
        this.oppScore = oppScore;
    }

    public void setOpponentUser(VelnezoKhanUser opponentUser) {
        this.opponentUser = opponentUser;
    }

    public void setTourGame(boolean tourGame) {
        isTourGame = tourGame;
    }

    public void setUsedHelp(ArrayList<Integer> usedHelp) {
        this.usedHelp = usedHelp;
    }

    public void setUserIsPicker(boolean userIsPicker) {
        this.userIsPicker = userIsPicker;
    }

    /**
     * The two booleans are stored as single bytes (1 or 0), and the play mode as its ordinal.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myScore);
        dest.writeInt(this.oppScore);
        dest.writeByte(this.userIsPicker ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTourGame ? (byte) 1 : (byte) 0);
        dest.writeInt(this.roundCount);
        dest.writeList(this.usedHelp);
        dest.writeInt(this.matchId);
        dest.writeInt(this.gameType.ordinal());
        dest.writeParcelable(this.opponentUser, flags);
        dest.writeList(this.myAnswers);
        dest.writeList(this.oppAnswers);
    }
}
