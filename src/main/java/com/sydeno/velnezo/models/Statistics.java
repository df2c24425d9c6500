/*
 * Wraps a Statistic together with the "HasOffer" flag. getStatistics adds media ids to its
 * categories from a separate Category list.
 */
package com.sydeno.velnezo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statistics {
    private Statistic Statistic;
    @SerializedName("HasOffer")
    private boolean hasCoinOffer;

    public Statistics(Statistic statistic) {
        Statistic = statistic;
    }


    public Statistic getStatistic() {
        return Statistic;
    }

    /**
     * For each statistic category, this searches the given list for the first Category with the
     * same Id and copies its mediaId, then stops looking. Entries with no match keep their old
     * MediaId. It changes the objects in place and returns this, so Statistic and its category
     * list must be non-null.
     */
    public Statistics getStatistics(List<Category> Categories) {
        Category tmp = new Category();
        for (StatisticCategory statisticCategory : Statistic.getCategories()) {
            for (Category category : Categories) {
                if (category.Id == statisticCategory.getId()) {
                    statisticCategory.setMediaId(category.mediaId);
                    break;
                }
            }
        }

        return this;
    }

    public boolean isHasCoinOffer() {
        return hasCoinOffer;
    }

    public Statistics(Statistic statistic, boolean hasCoinOffer) {
        Statistic = statistic;
        this.hasCoinOffer = hasCoinOffer;
    }

    public Statistics() {
    }
}
