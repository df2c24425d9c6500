/*
 * Models one achievement as filled by Gson from JSON and ranks achievements for display. Rewards
 * arrive as a JSON string and become objects only after prepare(); compare() orders by
 * claimability, then ended state, then progress ratio.
 */
package com.sydeno.velnezo.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.UUID

class Achievement {
    @SerializedName("Level")
    var level: Int = 0
        private set
    @SerializedName("CurrentPoint")
    var currentPoint: Int = 0
        private set
    @SerializedName("TotalPoint")
    val totalPoint: Int = 1
    @SerializedName("MultiClaim")
    var isClaimable: Boolean = false
    @SerializedName("RewardId")
    var rewardId: UUID? = null
        private set
    @SerializedName("Rewards")
    private var rewardsStr: String? = null
    var rewards: List<AchievementReward> = listOf()
    @SerializedName("Topic")
    var title: String? = null
        private set
    @SerializedName("Description")
    var subTitle: String? = null
        private set

    /**
     * Float division: 3 of 4 gives 0.75, not 0.
     */
    private val pointRatio: Float
        get() = currentPoint.toFloat() / totalPoint


    /**
     * Returns 1 when this ranks higher: the other is null, or only this is claimable. Otherwise
     * ended ranks below in-progress, and in-progress pairs compare by ratio, so 2 of 4 beats 1 of
     * 4.
     */
    fun compare(achievement: Achievement?): Int {
        if (achievement == null)
            return 1
        else {
            if (this.isClaimable)
                return if (achievement.isClaimable) 0 else 1
            else if (achievement.isClaimable)
                return -1
            else {
                if (this.isEnded()) {
                    return if (achievement.isEnded()) 0 else -1
                } else if (achievement.isEnded()) {
                    return 1
                } else {
                    val currentQuestPointRatio = this.pointRatio
                    val comparedQuestPointRatio = achievement.pointRatio
                    return if (currentQuestPointRatio > comparedQuestPointRatio) 1 else if (currentQuestPointRatio == comparedQuestPointRatio) 0 else -1
                }
            }
        }
    }

    /**
     * "Reach %d" with totalPoint 5 gives "Reach 5"; a null subTitle gives an empty string.
     */
    val preparedSubTitle: String
        get() = if (subTitle != null) String.format(subTitle!!, totalPoint) else ""


    /**
     * Strictly greater, so 5 of 5 is not ended.
     */
    fun isEnded(): Boolean {
        return currentPoint > totalPoint
    }

    fun prepare() {
        // Any parse failure leaves an empty reward list rather than throwing.
        rewards = try {
            Gson().fromJson<List<AchievementReward>>(rewardsStr, object : TypeToken<List<AchievementReward>>() {}.type)
        } catch (ex: Exception) {
            listOf()
        }
    }

    companion object {

        private const val MAX_LEVEL = 3
        const val TYPE_COIN = 1
        const val TYPE_ACCELERATOR = 5
        const val TYPE_SPINNER = 6

    }
}
