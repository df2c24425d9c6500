/*
 * Gson wrapper for a JSON object whose "Users" array is read into a list of ranked users; the
 * empty constructor lets Gson build it, and the other wraps an existing list.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VelnezoRankUserList {

  @SerializedName("Users")
  private List<VelnezoRankUser> velnezoRankUserList;

  public VelnezoRankUserList() {
  }

  public List<VelnezoRankUser> getVelnezoRankUserList() {
    return velnezoRankUserList;
  }

  public VelnezoRankUserList(List<VelnezoRankUser> velnezoRankUserList) {
    this.velnezoRankUserList = velnezoRankUserList;
  }

}
