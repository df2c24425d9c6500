/*
 * Holds the buy dialog's state and talks to the server. On each resume it fetches offers for the
 * user asset's id and feeds them to the adapter. Item clicks either buy straight away or hand the
 * dialog a runnable to confirm first. A successful purchase is reported to the callback. Status
 * -11 raises dismissEvent, which the dialog turns into a warning.
 */
package com.velnezo.dialog.buyassetsdialog

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.BuyAsset
import com.sydeno.velnezo.models.UserAsset
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.Logger
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseViewModel

class BuyAssetsViewModel(private val userAsset: UserAsset) : BaseViewModel(), LifecycleObserver {

    private fun onItemClick(asset: BuyAsset) {
        // An owned asset of type 5 asks before being overridden
        val needConfirm = userAsset.type == 5 && (userAsset.count > 0)
        if (needConfirm){
            // The Runnable defers the purchase until the dialog's confirm listener runs it.
            confirmEvent2.setValue(Runnable { buy(asset) })
        }else{
            buy(asset)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        CallServer.invokeApi.getBuyOffers(userAsset.id).subscribe(object : ResponseCallback<BaseResponse<List<BuyAsset>>> {
            override fun onValidResponse(it: BaseResponse<List<BuyAsset>>) {
                loadingState.setValue(false)
                // Emits the offer count plus 100; for example, 3 offers gives 103.
                countEvent.setValue(it.data.size + 100)
                adapter.setAssets(it.data)
            }
        })
    }

    private fun buy(asset: BuyAsset) {
        CallServer.invokeApi.purchaseItem(asset.id).subscribe(object :ResponseCallback<BaseResponse<Int>>{
            override fun onNegativeStatus(t: BaseResponse<Int>) {
                // Only -11 is acted on here; any other negative status is ignored by this
                // callback.
                if (t.resultStatusCode == -11) {
                    dismissEvent.call()
                }
            }

            override fun onValidResponse(t: BaseResponse<Int>) {
                callback?.onBuyAssetSelected(asset, t.data)
                Logger.e(R.string.success_buy)
                fireConfirm()
            }
        })
    }

    /**
     * These properties are initialized at construction, before any server callback can read them,
     * even though they are declared after the methods.
     */
    val loadingState = MutableLiveData<Boolean>(true)
    val headerHeight = MutableLiveData<Int>(63)
    val imageResourceId = MutableLiveData<Int>(userAsset.imageResourceId)
    val title = MutableLiveData<String>(userAsset.title)

    /**
     * Fixed at construction: 440 for type 5 assets, otherwise WRAP_CONTENT.
     */
    val dialogHeight =  if (userAsset.type == 5)
        440 else ViewGroup.LayoutParams.WRAP_CONTENT
    val dismissEvent = SingleLiveEvent<Void>()
    val countEvent = SingleLiveEvent<Int>()
    val confirmEvent2 = SingleLiveEvent<Runnable>()


    val adapter = BuyAssetsAdapter(::onItemClick, userAsset)
    var callback: OnBuyAssetListener? = null
}
