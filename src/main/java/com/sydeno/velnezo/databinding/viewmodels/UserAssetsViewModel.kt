/*
 * Drives the user's asset list. On each resume it fetches score data and keeps the coin count,
 * then fetches the assets. It puts three special tiles at the front, fills in their images, counts
 * and texts, and hands the list to the adapter. After that the adapter's list is the working copy:
 * the sync, buy and coin methods find a tile in it by id, change its fields and pass its index to
 * removeItem. Taps come back through onItemClick as item, shop or info events.
 */
package com.sydeno.velnezo.databinding.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sydeno.velnezo.R
import com.sydeno.velnezo.adapters.UserAssetAdapter
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.BuyAsset
import com.sydeno.velnezo.models.Statistics
import com.sydeno.velnezo.models.UserAsset
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent

class UserAssetsViewModel(private val settingProvider: SettingProvider) : BaseViewModel(), LifecycleObserver {

    /**
     * Starts from settingProvider.userCoin; onResume replaces it with the server value before the
     * coin tile is built.
     */
    private var coinCount = settingProvider.userCoin

    val loading = MutableLiveData(true)
    /**
     * Passes onItemClick as the tap handler, so the adapter reports taps back into this model.
     */
    val assetAdapter = UserAssetAdapter(::onItemClick)
    private val userState = LifeManager.factory.getInstance(settingProvider)

    val infoEvent = SingleLiveEvent<Void>()
    val shopEvent = SingleLiveEvent<Void>()
    val itemClickEvent = SingleLiveEvent<UserAsset>()

    /**
     * Regular assets (type not -1) go to itemClickEvent. Special tiles are routed by id: -2 opens
     * the shop, -1 and -3 show info, and any other id does nothing.
     */
    private fun onItemClick(userAsset: UserAsset) {
        if (userAsset.type != -1) {
            itemClickEvent.value = userAsset
        } else if (userAsset.id == -2) {
            shopEvent.call()
        } else if (userAsset.id == -1 || userAsset.id == -3) {
            infoEvent.call()
        }
    }

    /**
     * Runs on every resume once this model observes a lifecycle. The assets request starts only
     * inside the score callback, so coinCount is already fresh when decorateAssets fills the coin
     * tile.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        CallServer.invokeApi.scoreData.subscribe(object : ResponseCallback<BaseResponse<Statistics>> {
            override fun onValidResponse(scoreDataRespone: BaseResponse<Statistics>) {
                coinCount = (scoreDataRespone.data as Statistics).statistic.coin

                CallServer.invokeApi.assets.subscribe(object : ResponseCallback<BaseResponse<List<UserAsset>>> {
                    override fun onValidResponse(it: BaseResponse<List<UserAsset>>) {
                        // loading stays true until the assets response arrives.
                        loading.value = false

                        val editedUserAssets = (it.data as MutableList<UserAsset>).addSpecialAssets()
                        val decoratedUserAssets = editedUserAssets.decorateAssets()
                        assetAdapter.setUserAssets(decoratedUserAssets)
                    }
                })
            }
        })
    }

    /**
     * Sets fields in place by type and id and returns the same list. Other types and unlisted ids
     * keep the fields they had.
     */
    private fun MutableList<UserAsset>.decorateAssets(): MutableList<UserAsset>
    {
        for(uA in this)
        {
            when (uA.type) {
                5 -> {
                    uA.imageResourceId = R.drawable.icn_bomg
                }
                3 -> {
                    when(uA.id)
                    {
                        4 -> uA.imageResourceId = R.drawable.icn_wrongword
                        3 -> uA.imageResourceId = R.drawable.icn_clue
                        2 -> uA.imageResourceId = R.drawable.icn_rclue
                        1 -> uA.imageResourceId = R.drawable.icn_no_wrong
                    }
                }
                -1 ->
                {
                    when(uA.id)
                    {
                        -1 -> {
                            uA.imageResourceId = R.drawable.icn_numpers

                            // A life limit of -1 shows the fixed label; any other value shows as a
                            // fraction, e.g. 3 gives "3/5".
                            if(userState.lifeLimitRx.value == -1)
                                uA.text = "بی نهایت"
                            else
                                uA.text = "${userState.lifeLimitRx.value}/5"
                        }
                        -2 -> {
                            uA.imageResourceId = R.drawable.icn_buy
                            uA.count = coinCount.toLong()
                        }
                        -3 -> {
                            uA.imageResourceId = R.drawable.icn_infinite_life

                            // The countdown is copied only while the user state is locked;
                            // otherwise the tile keeps its existing count.
                            if(userState.isLocked())
                                uA.count = settingProvider.lifeLimitInfiniteTime
                        }
                    }
                }
            }
        }

        return this
    }

    /**
     * Inserts the three special tiles at index 0 in this order. A server list of n assets becomes
     * n + 3 items with these first, and the receiver list itself is changed and returned.
     */
    fun MutableList<UserAsset>.addSpecialAssets(): MutableList<UserAsset>
    {
        val specialAssets = mutableListOf<UserAsset>()
        val infiniteLifeAsset = UserAsset.gameLimitation()
        specialAssets.add(infiniteLifeAsset)

        val coinAsset = UserAsset.coin()
        specialAssets.add(coinAsset)

        val infiniteAsset = UserAsset.infiniteLife()
        specialAssets.add(infiniteAsset)
        this.addAll(0, specialAssets)
        return this
    }
    fun syncCoinCount() {
        CallServer.invokeApi.scoreData.subscribe(object : ResponseCallback<BaseResponse<Statistics>> {
            override fun onValidResponse(it: BaseResponse<Statistics>) {

                var index = -1

                // return@forEachIndexed only ends the current lambda call, not the loop. The index
                // == -1 check is what keeps the first match, and the lookups below use the same
                // pattern.
                assetAdapter.userAssets.forEachIndexed { i, userAsset ->
                    if (index == -1 && userAsset.id == -2)
                    {
                        index = i
                        return@forEachIndexed
                    }
                }

                if(index != -1) {
                    // Writes only a changed value. For example, a tile showing 120 with 150 on the
                    // server gets 150; equal values leave the adapter untouched.
                    if (assetAdapter.userAssets[index].count != (it.data as Statistics).statistic.coin.toLong()) {
                        assetAdapter.userAssets[index].count = (it.data as Statistics).statistic.coin.toLong()
                        assetAdapter.removeItem(index)
                    }
                }
            }
        })
    }

    /**
     * Finds the tile whose id equals buyAsset.buyId and returns early if there is none. Otherwise
     * it updates that tile, takes the price off the coin tile (price 30 turns 200 into 170) and
     * passes the bought tile's index to removeItem.
     */
    fun applyBuyAsset(buyAsset: BuyAsset, timeLimit: Int) {
        var index = -1

        assetAdapter.userAssets.forEachIndexed { i, userAsset ->
            if (index == -1 && userAsset.id == buyAsset.buyId) {
                index = i
                return@forEachIndexed
            }
        }

        if(index == -1)
            return

        assetAdapter.userAssets[index].updateAfterBuy(buyAsset, timeLimit)
        addCoins(-1 * buyAsset.price)
        assetAdapter.removeItem(index)
    }

    /**
     * Adjusts the coin tile by a signed amount, so a negative value spends coins. A list with no
     * id -2 tile is left as it is.
     */
    fun addCoins(coins: Int) {
        var index = -1

        assetAdapter.userAssets.forEachIndexed { i, userAsset ->
            if (index == -1 && userAsset.id == -2) {
                index = i
                return@forEachIndexed
            }
        }

        if (index == -1)
            return

        assetAdapter.userAssets[index].count += coins
        assetAdapter.removeItem(index)
    }

    /**
     * Acts only while the user state is locked: it refreshes the -3 tile's count from
     * settingProvider, then re-reads coins from the server.
     */
    fun syncInfiniteLife() {
        if (userState.isLocked()) {
            var index = -1

            assetAdapter.userAssets.forEachIndexed { i, userAsset ->
                if (index == -1 && userAsset.id == -3) {
                    index = i
                    return@forEachIndexed
                }
            }

            if (index == -1)
                return

            assetAdapter.userAssets[index].count = settingProvider.lifeLimitInfiniteTime
            assetAdapter.removeItem(index)

            syncCoinCount()
        }
        else
            return
    }

    /**
     * Rewrites the id -1 tile's text from the current life limit (e.g. 4 gives "4/5"), then
     * re-reads coins from the server.
     */
    fun updateHintCount() {
        var index = -1

        assetAdapter.userAssets.forEachIndexed { i, userAsset ->
            if (index == -1 && userAsset.id == -1) {
                index = i
                return@forEachIndexed
            }
        }

        if (index == -1)
            return

            assetAdapter.userAssets[index].text = "${userState.lifeLimitRx.value}/5"
            assetAdapter.removeItem(index)

            syncCoinCount()
    }
}
