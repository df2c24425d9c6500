/*
 * Fetches the daily quests when the observed lifecycle is created, prepares each one, and gives
 * them to the quest adapter in descending order. The adapter, loading flag and reward event are
 * private and reached only through getters. Claims made in the adapter come back through
 * QuestClaimAction and are republished as one-shot events carrying the quest, the item's position
 * and an optional icon position. The loading flag stays true until a valid response arrives.
 */
package com.sydeno.velnezo.databinding.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sydeno.velnezo.R
import com.sydeno.velnezo.adapters.QuestAdapter
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Quest
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.customview.animation.position.PositionEntry
import com.velnezo.customview.binding.SingleLiveEvent

class QuestViewModel : BaseViewModel(R.string.daily_quest_title), LifecycleObserver {

    private val adapter = QuestAdapter(QuestClaimAction(this))

    private val loading: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * The third element is nullable, so observers must handle a claim that has no icon position.
     */
    private val rewardEvents = SingleLiveEvent<Triple<Quest, PositionEntry, PositionEntry?>>()

    /**
     * Bound to ON_CREATE despite its name, so the quests are not refetched on later resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onResume() {
        CallServer.invokeApi.getAllQuests().subscribe(
            object : ResponseCallback<BaseResponse<List<Quest>>> {

                override fun onValidResponse(it: BaseResponse<List<Quest>>) {
                    loading.value = false
                    it.data.forEach { it.prepare() }
                    // Ascending by Quest.compare, then reversed, so the quest that compares
                    // highest comes first.
                    adapter.setQuests(it.data.sortedWith(QuestComparator).reversed().toMutableList())
                }
            }
        )
    }

    fun getAdapter(): QuestAdapter {
        return adapter
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getRewardEvents(): SingleLiveEvent<Triple<Quest, PositionEntry, PositionEntry?>> {
        return rewardEvents
    }

    private fun onClaimItem(quest: Quest, location: PositionEntry, iconLocation: PositionEntry?) {
        rewardEvents.value = Triple(quest, location, iconLocation)
    }

    /**
     * Forwards the adapter's three-argument claim callback to the view model's private
     * onClaimItem.
     */
    private class QuestClaimAction(private val model: QuestViewModel) :
        (Quest, PositionEntry, PositionEntry?) -> Unit {
        override fun invoke(p1: Quest, p2: PositionEntry, p3: PositionEntry?) {
            model.onClaimItem(p1, p2, p3)
        }
    }

}
