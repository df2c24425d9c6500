/*
 * Backs a profile screen for either the signed-in user or another user, chosen by comparing user
 * ids. For the signed-in user the cached statistics are shown at once; for another user, only the
 * user record is fetched at construction. Statistics, whether cached or fetched by loadStatistics,
 * pass through applyStatistic, which derives the total and the win and win-or-draw percentages.
 * Adding or removing a friend flips isFriend on the current user object and posts it again so
 * bound views update.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.adapters.LevelModel
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Statistic
import com.sydeno.velnezo.models.StatisticCategory
import com.sydeno.velnezo.models.Statistics
import com.sydeno.velnezo.models.VelnezoKhanUser
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.defaultClick
import java.util.Collections
import java.util.Comparator

class ProfileViewModel(
        settingProvider: SettingProvider,
        private val user: VelnezoKhanUser
) : BaseViewModel() {

    val viewState = MutableLiveData<LevelModel>()
    val finishEvent = SingleLiveEvent<Void>()
    /**
     * Decides the init path and whether onEditClick does anything.
     */
    val isSelf = settingProvider.userId == user.userId
    val rangeLow = 63
    val rangeHigh = 98

    val countLive = MutableLiveData(0)

    val userLive = MutableLiveData(user)
    /**
     * Read once from the initial user, so later userLive updates do not change it.
     */
    val avatarPair: Pair<Int, Int> = Pair(userLive.value?.avatarId ?: 0, -72)
    val winPercent = MutableLiveData(0)
    val winOrDrawPercent = MutableLiveData(0)
    val totalCount = MutableLiveData(0)
    val statisticLive = MutableLiveData<Statistic>()

    init {
        if (isSelf) {
            val statistics = settingProvider.statistics
            val statistic = statistics.statistic
            statisticLive.value = (statistic)
            applyStatistic(statistic)
        } else {
            // For another user, statistics arrive only when loadStatistics is called.
            CallServer.invokeApi.getUser(user.userId).subscribe(object : ResponseCallback<BaseResponse<VelnezoKhanUser>> {
                override fun onValidResponse(userBaseResponse: BaseResponse<VelnezoKhanUser>) {
                    userLive.value = userBaseResponse.data
                }
            })
        }
    }

    private fun applyStatistic(statistic: Statistic) {
        val wons = statistic.win
        val draws = statistic.draw
        val lost = statistic.lose
        val offerCount = wons + draws
        val total = offerCount + lost
        totalCount.value = total
        // With no games, winPercent becomes 100 and winOrDrawPercent keeps its previous value, so
        // the division below never sees a zero total.
        if (wons == 0 && draws == 0 && lost == 0) {
            winPercent.value = 100
        } else {
            // Integer division truncates: 3 wins, 1 draw and 4 losses give a total of 8, a
            // winPercent of 37 and a winOrDrawPercent of 50.
            winPercent.value = wons * 100 / total
            winOrDrawPercent.value = offerCount * 100 / total
        }
    }

    fun addFriend(view: View) {
        disableClickTemporarily(view)
        CallServer.invokeApi.addFriend(user.userId).subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
            override fun onValidResponse(anyBaseResponse: BaseResponse<Boolean>) {
                val user = userLive.value
                // The same object is changed and set again so that observers of userLive see the
                // new isFriend flag.
                user!!.isFriend = true
                userLive.value = user
            }
        })
    }

    fun onEditClick(view: View) {
        // Acts only when viewing another user: it runs the default click, hides the clicked view
        // and fires finishEvent.
        if (!isSelf) {
            view.defaultClick()
            hideView(view)
            finishEvent.call()
        }
    }

    fun removeFriend(view: View) {
        disableClickTemporarily(view)
        CallServer.invokeApi.deleteFriend(user.userId).subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
            override fun onValidResponse(anyBaseResponse: BaseResponse<Boolean>) {
                val user = userLive.value
                user!!.isFriend = false
                userLive.value = user
            }
        })
    }

    fun updateStatistics(statistics: Statistics?) {
        val statistic = statistics?.statistic

        // A null Statistics or a null statistic leaves every current value unchanged.
        if (statistics != null && statistic != null) {
            statisticLive.value = (statistic)
            applyStatistic(statistic)
        }
    }

    fun loadStatistics() {
        CallServer.invokeApi.getStatistic(user.userId).subscribe(object : ResponseCallback<BaseResponse<Statistics>> {
            override fun onValidResponse(statisticsBaseResponse: BaseResponse<Statistics>) {
                val statistics = statisticsBaseResponse.data
                val statistic = statistics.statistic
                if (statistic.categories != null) {
                    // The categories are sorted in place before updateStatistics publishes them,
                    // so observers receive them already ordered.
                    Collections.sort(statistic.categories, sortComparator)
                }
                updateStatistics(statistics)
            }
        })
    }

    /**
     * Implements the function type () -> Comparator so the object can serve directly as the lazy
     * initializer below.
     */
    private object CategoryComparatorSupplier : () -> Comparator<StatisticCategory> {
        override fun invoke(): Comparator<StatisticCategory> {
            return ScorePercentComparator
        }

        // Sorts categories by correct-answer percentage, highest first
        private object ScorePercentComparator : Comparator<StatisticCategory> {
            override fun compare(o1: StatisticCategory, o2: StatisticCategory): Int {
                // Integer percent of correct answers, or 0 when there are no answers; 7 of 10
                // gives 70 and 1 of 2 gives 50, so compare returns -20 and the 70 percent category
                // comes first.
                val firstInt = if (o1.score.total == 0) 0 else o1.score.correct * 100 / o1.score.total
                val secondInt = if (o2.score.total == 0) 0 else o2.score.correct * 100 / o2.score.total
                return secondInt - firstInt
            }

        }
    }

    /**
     * The comparator is produced on first use, and sortComparator reads it through the inline
     * getter.
     */
    private val categoryComparator = lazy(CategoryComparatorSupplier)
    private inline val sortComparator get() = (categoryComparator.value)
}
