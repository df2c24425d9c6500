/*
 * Package-private holder for a list of achievement rewards, which is returned as stored and so may
 * be null.
 */
package com.sydeno.velnezo.models;

import java.util.List;

class AchievementRewards {
    private List<AchievementReward> achievementRewards;

    List<AchievementReward> getAchievementRewards() {
        return achievementRewards;
    }
}
