/*
 * Holds a configuration bundle: user ids, a default config, question help entries and ads. The
 * fields have no SerializedName, so Gson's default mapping uses the capitalized field names as
 * keys. The getters return the stored lists directly.
 */
package com.sydeno.velnezo.models;

import java.util.List;

public class ConfigResult {

    private
    List<Integer> UserIds;
    private DefaultConfig DefaultConfig;
    private List<com.sydeno.velnezo.models.QuestionHelps> QuestionHelps;
    private List<Ad> Ads;

    public List<Ad> getAds() {
        return Ads;
    }

    public com.sydeno.velnezo.models.DefaultConfig getDefaultConfig() {
        return DefaultConfig;
    }

    public List<com.sydeno.velnezo.models.QuestionHelps> getQuestionHelps() {
        return QuestionHelps;
    }

    public List<Integer> getUserIds() {
        return UserIds;
    }
}
