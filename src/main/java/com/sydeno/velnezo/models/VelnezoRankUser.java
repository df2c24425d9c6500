/*
 * Gson model for one ranked user, adding level, rank and score values read from the "Level",
 * "Rank" and "Score" JSON keys to the fields inherited from VelnezoKhanUser.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

public class VelnezoRankUser extends VelnezoKhanUser {

  @SerializedName("Level")
  private int level;

  @SerializedName("Rank")
  private int rank;

  @SerializedName("Score")
  private int score;

  public int getLevel() {
    return level;
  }

  public int getRank() {
    return rank;
  }

  public int getScore() {
    return score;
  }

}
