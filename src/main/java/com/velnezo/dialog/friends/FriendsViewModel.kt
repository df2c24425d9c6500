/*
 * Loads the user's friends from the server once, when constructed, and exposes them through a
 * FriendsAdapter along with LiveData flags for loading and sort mode. A valid response fills the
 * adapter and clears loading. setSortByScore updates the flag and the adapter together so they
 * stay in step.
 */
package com.velnezo.dialog.friends

import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.VelnezoRankUserList
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.dialog.base.BaseViewModel

class FriendsViewModel(listener: FriendClickListener?) : BaseViewModel() {
    private var listener: FriendClickListener? = listener
    val firstCode = 0x60
    val secondCode = 0x61
    /**
     * Starts true, and only a valid friends response sets it to false.
     */
    val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = true } }
    val sortByScore: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = false } }
    fun setSortByScore(value: Boolean) {
        sortByScore.value = value
        adapter.sortFriends(value)
    }

    val adapter = FriendsAdapter(listener)

    /**
     * Property initializers and init blocks run in declaration order, so adapter already exists
     * when this request is made and when its callback fills it.
     */
    init {
        CallServer.invokeApi.getAllFriends().subscribe(object : ResponseCallback<BaseResponse<*>> {
            override fun onValidResponse(response: BaseResponse<*>) {
                val
                        // The response data is cast to VelnezoRankUserList; any other type throws
                        // ClassCastException here.
                        friends = (response.data as VelnezoRankUserList).velnezoRankUserList
                adapter.setFriends(friends)
                loading.value = false
            }
        })
    }

    fun setListener(listener: FriendClickListener?) {
        this@FriendsViewModel.adapter.setListener(listener)
        this@FriendsViewModel.listener = listener
    }
}
