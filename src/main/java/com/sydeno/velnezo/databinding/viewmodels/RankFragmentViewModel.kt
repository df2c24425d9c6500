package com.sydeno.velnezo.databinding.viewmodels

import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.adapters.RankUserAdapter
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.VelnezoRankUserList
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.GameTypes.PlayMode
import com.sydeno.velnezo.utils.GameTypes.RankPeriod

// The ranking screen (fragment_rank): the users of one ranking (rankType) for the period picked in the
// period strip, loaded from User/Rank; the strip shows one image per picked period.
class RankFragmentViewModel(
    mainInterActionListener: MainInterActionListener,
    userId: Int,
    private val rankType: PlayMode,
    val titleId: Int
) : BaseViewModel() {

    val rankAdapter = RankUserAdapter(mainInterActionListener, userId, false)

    val periodLive = MutableLiveData<RankPeriod>()

    val loadingLive = MutableLiveData<Boolean>(true)

    // media ids of the period strip with the total, the best-of-weeks and the weekly tab picked
    val totalCount = 202
    val weeklyCount = 203
    val bestOfWeeksCount = 204

    init {
        selectPeriod(RankPeriod.TOTAL)
    }

    fun selectPeriod(period: RankPeriod) {
        periodLive.value = period
        loadingLive.value = true
        CallServer.invokeApi.getRank(rankType.id, period.id).subscribe(
            object : ResponseCallback<BaseResponse<VelnezoRankUserList>> {
                override fun onValidResponse(response: BaseResponse<VelnezoRankUserList>) {
                    rankAdapter.setRankUsers(response.data.velnezoRankUserList)
                    loadingLive.value = false
                }
            }
        )
    }
}
