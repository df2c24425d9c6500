/*
 * Drives a spinner screen: on creation it loads spinner data for index 0 from the server and
 * publishes count, price, rewards and background through LiveData. A spin either uses up a spin
 * already counted and emits the data's index through indexEvent, or, when none is left, asks the
 * server to buy one for the pack and emits the returned index. claimReward asks for the reward of
 * the current spinner id, reloads that pack's data and emits the reward. isSpinning blocks further
 * spins until a reload sets it back to false.
 */
package com.sydeno.spinner

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.models.MediaContainModel
import com.sydeno.velnezo.models.SpinnerData
import com.sydeno.velnezo.models.SpinnerItem
import com.sydeno.velnezo.models.SpinnerReward
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.network.logging.EventLogger
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.defaultClick

class SpinnerViewModel : ViewModel() {

    /**
     * Replaced by each valid load or purchase response; spin and claimReward do nothing while it
     * is still null.
     */
    var spinnerData: SpinnerData? = null
        private set
    val isSpinning: MutableLiveData<Boolean> = MutableLiveData(false)
    val count: MutableLiveData<Int> = MutableLiveData(0)
    val price: MutableLiveData<String> = MutableLiveData("")
    val rewards: MutableLiveData<List<SpinnerItem>> = MutableLiveData()
    val backgroundLiveData: MutableLiveData<MediaContainModel> = MutableLiveData()
    val indexEvent = SingleLiveEvent<Int>()
    val dismissEvent = SingleLiveEvent<Void?>()
    val showEvent = SingleLiveEvent<Void?>()
    val rewardEvent = SingleLiveEvent<SpinnerReward>()
    val insufficientFundsEvent = SingleLiveEvent<Void?>()

    /**
     * notifyShowEvent is true only from init, so the show event fires on the first load alone;
     * count is posted while the other fields are set directly.
     */
    private fun fetchData(notifyShowEvent: Boolean, index: Int) {
        CallServer.invokeApi.getUserSpinner(index).subscribe(object : ResponseCallback<BaseResponse<SpinnerData>> {
            public override fun onValidResponse(response: BaseResponse<SpinnerData>) {
                spinnerData = response.data
                val data = spinnerData!!
                if (notifyShowEvent) showEvent?.call()
                count.postValue(data.getCount())
                isSpinning.setValue(false)
                price.setValue(data.getPrice().toString())
                rewards.setValue(data.getRewards())
                backgroundLiveData.setValue(data)
            }
        })
    }

    fun claimReward() {
        val d = spinnerData ?: return
        CallServer.invokeApi.getSpinnerReward(d.getId()).subscribe(object : ResponseCallback<BaseResponse<SpinnerReward>> {
            public override fun onValidResponse(response: BaseResponse<SpinnerReward>) {
                // The reload uses the pack id captured when the claim started, even if spinnerData
                // changed meanwhile.
                fetchData(false, d.getPackId())
                rewardEvent?.setValue(response.data)
            }
        })
    }

    fun attachListener(listener: RewardListener?) {

    }

    fun onFocusChange(v: View, hasFocus: Boolean) {
        dismissEvent?.call()
    }

    init {
        fetchData(true, 0)
    }

    public fun spin(v: View) {
        // isSpinning starts as false and is only ever set to true or false here, so the non-null
        // assertion holds.
        if (isSpinning.value!!) return
        v.defaultClick()
        val d: SpinnerData = spinnerData ?: return
        EventLogger.log(Log(19, d.getPrice().toString()))
        // With a count of 2 the wheel starts at once with no server call; with 0 or null a
        // purchase is requested.
        val value = count.value
        if (value != null && value > 0) {
            isSpinning.setValue(true)
            indexEvent!!.setValue(d.getIndex())
        } else {
            CallServer.invokeApi.getBuySpinnerData(d.getPackId()).subscribe(object : ResponseCallback<BaseResponse<SpinnerData>> {

                // Other negative statuses are ignored, leaving isSpinning false so the user can
                // tap again.
                override fun onNegativeStatus(t: BaseResponse<SpinnerData>) {
                    // -11 opens the insufficient-funds dialog
                    if (t.resultStatusCode == -11) {
                        insufficientFundsEvent?.call()
                    }
                }

                override fun onValidResponse(response: BaseResponse<SpinnerData>) {
                    // Count is not changed here; it is refreshed by the fetchData that follows a
                    // claim.
                    isSpinning.setValue(true)
                    spinnerData = response.data
                    val data = spinnerData
                    indexEvent!!.setValue(data!!.getIndex())
                    rewards.setValue(data.getRewards())
                    backgroundLiveData.setValue(data)
                }
            })
        }
    }
}
