/*
 * Backs a user search screen. On creation it fetches online users, and search sends the current
 * query to the server. Both responses go through showUsers, which ends loading, records the query
 * and either shows a not-found message or fills the adapter. The keyboard action and the search
 * button both reach search, and lastSearchedText makes a repeat of the last answered query a
 * no-op.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.adapters.UserListAdapter
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.VelnezoKhanUsers
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.ViewUtils

class UserSearchViewModel(mainInterActionListener: MainInterActionListener) : BaseViewModel() {
    /**
     * Starts null. After the initial online-user load it holds the query current at that moment,
     * so searching that same text right away is skipped.
     */
    private var lastSearchedText: String? = null
    val userAdapter: UserListAdapter = UserListAdapter(mainInterActionListener)
    var query = ""
    /**
     * Set to false whenever a response is shown and to true when a search starts.
     */
    val loadingState by lazy(TrueLiveDataFactory)
    /**
     * Holds a string resource id, where 0 means no message is shown.
     */
    val messageState by lazy(ZeroLiveDataFactory)
    val queryLiveData = SingleLiveEvent<String>()
    val editorActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
            // Passing null skips the click animation, and returning true marks every editor action
            // as handled whatever its actionId.
            search(null)
            return true
        }
    }

    init {
        loadUsers()
    }

    private fun loadUsers() {
        CallServer.invokeApi
                .getOnlineUsers()
                .subscribe(object : ResponseCallback<BaseResponse<*>> {
                    override fun onValidResponse(response: BaseResponse<*>) {
                        showUsers(response as BaseResponse<VelnezoKhanUsers>)
                    }
                })
    }

    private fun showUsers(response: BaseResponse<VelnezoKhanUsers>) {
        loadingState.setValue(false)
        // The query is recorded on response, not at request time, so until an answer arrives the
        // same text can be searched again.
        lastSearchedText = query
        if (response.data.velnezoKhanUsers.isEmpty()) {
            messageState.setValue(com.sydeno.velnezo.R.string.user_not_found)
            return
        }
        messageState.setValue(0)
        bindUsers(response.data)
    }

    private fun bindUsers(users: VelnezoKhanUsers) {
        userAdapter.setUsers(users.velnezoKhanUsers)
    }

    fun search(view: View?) {
        if (view != null) {
            ViewUtils.animateClick(view)
        }
        // For example, after "ali" is searched and answered, pressing search again with "ali"
        // returns here without a request.
        if (query == lastSearchedText) return

        hideKeyboardEvent.call()
        // Old results are cleared before the request, so they never show under the loading state,
        // and an empty response leaves the list empty.
        userAdapter.clear()
        loadingState.setValue(true)
        queryLiveData.setValue(query)
        CallServer.invokeApi
                .searchUsers(query)
                .subscribe(object : ResponseCallback<BaseResponse<*>> {
                    override fun onValidResponse(response: BaseResponse<*>) {
                        showUsers(response as BaseResponse<VelnezoKhanUsers>)
                    }
                })
    }

}
