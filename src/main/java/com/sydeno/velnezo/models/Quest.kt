/*
 * Models one quest as filled by Gson from JSON and ranks quests the same way achievements are
 * ranked: claimable first, then in-progress above ended, then by progress ratio. Rewards stay
 * empty until prepare() parses the JSON string held in rewardsStr.
 */
package com.sydeno.velnezo.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class Quest {
    @SerializedName("CurrentPoint")
    var currentPoint: Int = 0
        private set
    @SerializedName("Id")
    var id: Int = 0
        private set
    @SerializedName("TotalPoint")
    val totalPoint: Int = 1
    @SerializedName("MultiClaim")
    var isClaimable: Boolean = false
    @SerializedName("Rewards")
    private var rewardsStr: String? = null
    var rewards: List<QuestReward> = listOf()
    @SerializedName("Description")
    var subTitle: String? = null
        private set

    private val pointRatio: Float
        get() = currentPoint.toFloat() / totalPoint


    /**
     * A positive result puts this quest first; equal ratios such as 1 of 2 and 2 of 4 return 0.
     */
    fun compare(quest: Quest?): Int {
        if (quest == null)
            return 1
        else {
            if (this.isClaimable)
                return if (quest.isClaimable) 0 else 1
            else if (quest.isClaimable)
                return -1
            else {
                if (this.isEnded()) {
                    return if (quest.isEnded()) 0 else -1
                } else if (quest.isEnded()) {
                    return 1
                } else {
                    val currentQuestPointRatio = this.pointRatio
                    val comparedQuestPointRatio = quest.pointRatio
                    return if (currentQuestPointRatio > comparedQuestPointRatio) 1 else if (currentQuestPointRatio == comparedQuestPointRatio) 0 else -1
                }
            }
        }
    }

    val preparedSubTitle: String
        get() = if (subTitle != null) String.format(subTitle!!, totalPoint) else ""


    /**
     * True only past the target, for example 6 of 5.
     */
    fun isEnded(): Boolean {
        return currentPoint > totalPoint
    }

    /**
     * Unlike isEnded, true exactly at the target once not claimable: 5 of 5 unclaimable gives true
     * here and false from isEnded.
     */
    fun isEnded2(): Boolean {
        return currentPoint == totalPoint && !isClaimable
    }

    fun prepare() {
        // A malformed string gives an empty list instead of an exception.
        rewards = try {
            Gson().fromJson<List<QuestReward>>(rewardsStr, object : TypeToken<List<QuestReward>>() {}.type)
        } catch (ex: Exception) {
            listOf()
        }

    }

    companion object {

        private const val MAX_LEVEL = 3
        const val TYPE_COIN = 1
        const val TYPE_TWO_ANSWER = 3
        const val TYPE_ACCELERATOR = 5
        const val TYPE_SPINNER = 6
    }
}
