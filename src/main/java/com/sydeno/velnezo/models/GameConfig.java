/*
 * Gathers configuration from a ConfigResult: defaults, help costs, toast user ids and ads.
 * getDataFromConfigResult loads the state, and the lookups then read it. isToastShown must run for
 * a user before getShowToast reports a meaningful flag for that user.
 */
package com.sydeno.velnezo.models;

import java.util.List;

public class GameConfig {

    private List<QuestionHelps> questionHelps;
    private DefaultConfig defaultConfig;
    private List<Integer> UserIds;
    private boolean isShowToast = false;
    private List<Ad> ads;

    public List<Ad> getAds() {
        return ads;
    }

    /**
     * Copies the list and object references as they are, so a null from the result stays null
     * here.
     */
    public void getDataFromConfigResult(ConfigResult configResult) {
        this.defaultConfig = configResult.getDefaultConfig();
        this.UserIds = configResult.getUserIds();
        this.ads = configResult.getAds();
        this.questionHelps = configResult.getQuestionHelps();
    }

    public DefaultConfig getDefaultConfig() {
        // The DefaultConfig is created lazily, so callers never receive null and get the
        // field-initializer defaults when none was loaded.
        if (defaultConfig == null)
            defaultConfig = new DefaultConfig();
        return defaultConfig;
    }

    /**
     * Scans the helps in order and returns the coin cost of the first matching id. It returns 0
     * when the list is null or the id is absent; for example, id 3 missing gives 0.
     */
    public int getHelpGold(int id) {
        if (questionHelps != null) {
            for (QuestionHelps questionHelps : questionHelps) {
                if (questionHelps.getId() == id) {
                    return questionHelps.getCoin();
                }
            }
        }
        return 0;
    }

    public List<QuestionHelps> getQuestionHelps() {
        return questionHelps;
    }


    public Boolean getShowToast() {
        return isShowToast;
    }

    public List<Integer> getUserIds() {
        return UserIds;
    }

    /**
     * This method returns nothing. It sets the flag true only when userId is in the list, and sets
     * it false when the list is null.
     */
    public void isToastShown(int userId) {
        if (UserIds == null) {
            isShowToast = false;
        } else {

            isShowToast = UserIds.contains(userId);

        }
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
    }
}
