/*
 * Shows friends in a vertical RecyclerView dialog, with its view model bound to the friends_dialog
 * layout. The view model is built by a factory carrying whatever listener was stored before
 * onCreate. setListener also forwards to a view model that already exists, so a listener set later
 * still reaches the adapter.
 */
package com.velnezo.dialog.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.RecyclerDialogBinding

class FriendsDialog : BaseDialogFragment<FriendsViewModel, RecyclerDialogBinding>() {

    private var listener: FriendClickListener? = null
    /**
     * Passes the listener to the view model when there is one, and stores it so onCreate's factory
     * can use it.
     */
    fun setListener(listener: FriendClickListener?) {
        this@FriendsDialog.viewModel?.setListener(listener)
        this@FriendsDialog.listener = listener
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // ViewModelProviders returns an existing view model for this owner when there is one, in
        // which case the factory is not called and the stored listener is not passed in here.
        viewModel = ViewModelProviders.of(this, FriendsViewModelFactory(this@FriendsDialog.listener))
                .get(FriendsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        initBinding(inflater, R.layout.friends_dialog)
        binding.setViewModel(viewModel)
        binding.recyclerList.layoutManager = LinearLayoutManager(this@FriendsDialog.requireContext(), RecyclerView.VERTICAL, false)
        setupWindowStyle()
        return binding.root
    }
}
