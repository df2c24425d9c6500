/*
 * Tracks one record-mode run: settings from the server, such as round, question helps, coin and
 * score rates and time per question, plus counters the client raises as the player answers. The
 * defaults of 5 score per question, 10 per question for time and 5 coins per level hold until
 * updateFromServerResult copies the server's values onto this object. That copy leaves the
 * counters, totals and record flag alone, so progress made so far survives it. The whole state,
 * including the inherited questions list, can travel through a Parcel.
 */
package com.sydeno.velnezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordResult extends BaseGameData implements Parcelable {

    @SerializedName("Round")
    private int level;

    @SerializedName("QuestionHelps")
    private List<QuestionHelps> questionHelps;

    @SerializedName("CoinPerLife")
    private int coinPerLife;

    @SerializedName("CoinPerSave")
    private int coinPerSave;

    @SerializedName("ScorePerQuestion")
    private int scorePerQuestion = 5;

    @SerializedName("TimePerQuestion")
    private int timePerQuestion = 10;

    @SerializedName("CoinPerLevel")
    private int coinPerLevel = 5;

    private int lifeRemain;

    private int correctAnswersCount;

    private int totalAnsweredCount;

    private int totalScore;

    private int totalCoin;

    private boolean isRecordBroken = false;

    public RecordResult() {

    }

    public void addCorrectAnswer() {
        correctAnswersCount++;
    }

    public void addTotalAnswer() {
        totalAnsweredCount++;
    }

    /**
     * Each call adds the current scorePerQuestion, so with the default of 5, three calls give a
     * totalScore of 15.
     */
    public void addTotalScore() {
        totalScore += scorePerQuestion;
    }

    /**
     * Adds coinPerLevel to totalCoin; with the default of 5, four levels give 20 coins.
     */
    public void addLevelReward() {
        totalCoin += coinPerLevel;
    }

    public int getCoinPerLevel() {
        return coinPerLevel;
    }

    public int getCoinPerLife() {
        return coinPerLife;
    }

    public int getCoinPerSave() {
        return coinPerSave;
    }

    public int getCorrectAnswersCount() {
        return correctAnswersCount;
    }

    public boolean getIsRecordBroken() {
        return isRecordBroken;
    }

    public int getLevel() {
        return level;
    }

    public int getLifeRemain() {
        return lifeRemain;
    }

    public List<QuestionHelps> getQuestionHelps() {
        return questionHelps;
    }

    public int getScorePerQuestion() {
        return scorePerQuestion;
    }

    /**
     * Multiplies the stored value by 1000, so the default of 10 is returned as 10000.
     */
    public int getTimePerQuestion() {
        return timePerQuestion * 1000;
    }

    public int getTotalAnsweredCount() {
        return totalAnsweredCount;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void recordBreak() {
        isRecordBroken = true;
    }

    public void setLifeRemain(int lifeRemain) {
        this.lifeRemain = lifeRemain;
    }

    /**
     * Copies only the server-supplied settings and questions from the given result and returns
     * this object for chaining; lifeRemain, the answer counters, totalScore, totalCoin and
     * isRecordBroken keep their current values.
     */
    public RecordResult updateFromServerResult(RecordResult recordResult) {
        setQuestions(recordResult.getQuestions());
        level = recordResult.level;
        questionHelps = recordResult.questionHelps;
        coinPerLife = recordResult.coinPerLife;
        coinPerSave = recordResult.coinPerSave;
        scorePerQuestion = recordResult.scorePerQuestion;
        timePerQuestion = recordResult.timePerQuestion;
        coinPerLevel = recordResult.coinPerLevel;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its data first; afterwards coinPerLevel comes before coinPerSave,
        // unlike the field order, and questions is written again at the end, and the Parcel
        // constructor reads the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeInt(level);
        dest.writeTypedList(questionHelps);
        dest.writeInt(coinPerLife);
        dest.writeInt(coinPerLevel);
        dest.writeInt(coinPerSave);
        dest.writeInt(scorePerQuestion);
        dest.writeInt(timePerQuestion);
        dest.writeInt(lifeRemain);
        dest.writeInt(correctAnswersCount);
        dest.writeInt(totalAnsweredCount);
        dest.writeInt(totalScore);
        dest.writeInt(totalCoin);
        dest.writeByte(isRecordBroken ? (byte) 1 : (byte) 0);
        dest.writeTypedList(questions);
    }

    public RecordResult(List<Questions> questions, int level, List<QuestionHelps> questionHelps) {
        super(questions);
        isRecordBroken = false;
        this.level = level;
        this.questionHelps = questionHelps;
    }

    protected RecordResult(Parcel in) {
        super(in);
        // This false is replaced by the byte read a few steps later; the reads must stay in the
        // same order as in writeToParcel.
        isRecordBroken = false;
        level = in.readInt();
        questionHelps = in.createTypedArrayList(QuestionHelps.CREATOR);
        coinPerLife = in.readInt();
        coinPerLevel = in.readInt();
        coinPerSave = in.readInt();
        scorePerQuestion = in.readInt();
        timePerQuestion = in.readInt();
        lifeRemain = in.readInt();
        correctAnswersCount = in.readInt();
        totalAnsweredCount = in.readInt();
        totalScore = in.readInt();
        totalCoin = in.readInt();
        isRecordBroken = in.readByte() != 0;
        questions = in.createTypedArrayList(Questions.CREATOR);

    }

    public static final Creator<RecordResult> CREATOR = new Creator<RecordResult>() {
        @Override
        public RecordResult createFromParcel(Parcel in) {
            return new RecordResult(in);
        }

        @Override
        public RecordResult[] newArray(int size) {
            return new RecordResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
