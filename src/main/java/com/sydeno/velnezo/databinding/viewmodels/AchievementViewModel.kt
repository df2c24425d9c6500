/*
 * Loads every achievement from the server when the observed lifecycle is created, prepares and
 * orders them, and gives them to the list adapter. The adapter is built with a claim callback that
 * routes back into this view model. The view model republishes each claim as a one-shot event that
 * pairs the tapped item's position with its achievement, which the screen reads through
 * getRewardEvents. The loading flag starts true and is cleared only when a valid response arrives.
 */
package com.sydeno.velnezo.databinding.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sydeno.velnezo.R
import com.sydeno.velnezo.adapters.AchievementAdapter
import com.sydeno.velnezo.models.Achievement
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.customview.animation.position.PositionEntry
import com.velnezo.customview.binding.SingleLiveEvent
import kotlin.Pair

class AchievementViewModel : BaseViewModel(R.string.achievement_title), LifecycleObserver {

    val adapter = AchievementAdapter(AchievementClaimAction(this))

    val loading: MutableLiveData<Boolean> = MutableLiveData(true)

    private val rewardEvents = SingleLiveEvent<Pair<PositionEntry, Achievement>>()

    /**
     * Despite the method name, this is bound to ON_CREATE, so the fetch runs once per creation of
     * the observed lifecycle, not on each resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onResume() {
        CallServer.invokeApi.getAllAchievements().subscribe(
            object : ResponseCallback<BaseResponse<List<Achievement>>> {
                override fun onValidResponse(it: BaseResponse<List<Achievement>>) {
                    loading.value = false
                    // prepare() is called on every item before sorting and before the adapter
                    // receives the list.
                    it.data.forEach { it.prepare() }
                    // Sorting ascending with Achievement.compare and then reversing gives
                    // descending order, e.g. items that compare as A < B < C are shown C, B, A.
                    adapter.setAchievements(it.data.sortedWith(AchievementComparator).reversed().toMutableList())
                }
            }
        )
    }

    private fun onClaimItem(position: PositionEntry, achievement: Achievement) {
        rewardEvents.value = Pair(position, achievement)
    }

    fun getRewardEvents(): SingleLiveEvent<Pair<PositionEntry, Achievement>> {
        return rewardEvents
    }

    /**
     * A named function object handed to the adapter; it holds the view model and forwards each
     * claim to the private onClaimItem.
     */
    private class AchievementClaimAction(private val model: AchievementViewModel) :
        (PositionEntry, Achievement) -> Unit {
        override fun invoke(p1: PositionEntry, p2: Achievement) {
            model.onClaimItem(p1, p2)
        }
    }
}
