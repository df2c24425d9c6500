/*
 * Dialog fragment that shows buy offers for one UserAsset passed in its arguments. onCreate builds
 * the view model through its factory and subscribes to its dismiss, confirm and count events. It
 * also registers the view model as a lifecycle observer so that the view model's resume fetch
 * runs. onCreateView binds the layout to that view model, and onDestroy removes the observer
 * again.
 */
package com.velnezo.dialog.buyassetsdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.models.UserAsset
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.BuyAssetsBinding
import com.velnezo.dialog.confirmdialog.ConfirmDialog
import com.velnezo.dialog.confirmdialog.ConfirmDialogData
import com.velnezo.dialog.confirmdialog.ConfirmListener
import com.velnezo.dialog.util.WarningDialog

class BuyAssetsDialog : BaseDialogFragment<BuyAssetsViewModel, BuyAssetsBinding>() {

    /**
     * The setter pushes the listener to the view model only if one already exists; onCreate copies
     * it again, so the listener reaches the view model whether it is set before or after onCreate.
     */
    var callback: OnBuyAssetListener? = null
    set(value){
        viewModel?.callback = value
        field = value
    }
    private var userAsset: UserAsset? = null

    companion object {
        /**
         * The asset travels in the arguments under "USER_ASSET", so it survives fragment
         * recreation and is read back in onCreate.
         */
        fun newInstance(userAsset: UserAsset): BuyAssetsDialog {
            val buyAssetsDialog = BuyAssetsDialog()
            val bundle = Bundle()
            bundle.putParcelable("USER_ASSET", userAsset)
            buyAssetsDialog.arguments = bundle
            return buyAssetsDialog
        }
    }

    private fun onCountUpdated(count: Int) {
        val currentBinding = binding
    }

    /**
     * The runnable runs only from onConfirm, so a dismissed confirm dialog never buys; nothing is
     * shown when there is no activity.
     */
    private fun showOverrideConfirm(runnable: Runnable) {
        activity?.let {
            val data = ConfirmDialogData(it.getString(R.string.confirm), it.getString(R.string.dismiss),
                it.getString(R.string.asset_override_warning), true)
            val dialog = ConfirmDialog.newInstance(data)
            dialog.listener = object : ConfirmListener{
                override fun onConfirm() {
                    runnable.run()
                }
            }
            dialog.showBaseDialog(it.supportFragmentManager)
        }
    }

    /**
     * Shows the not-enough-gold warning only while the fragment is attached to an activity.
     */
    private fun onDismissRequested() {
        activity?.let {
            WarningDialog.createNotEnoughGoldDialog(requireActivity())
        } ?: return
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        activity = requireActivity()
        // If the argument is missing, a default UserAsset is used so that the factory always
        // receives an asset.
        userAsset = arguments?.getParcelable<UserAsset>("USER_ASSET") ?: UserAsset()
        // ViewModelProviders scopes the view model to this fragment, so the factory runs only when
        // no instance exists yet.
        viewModel = ViewModelProviders.of(this, BuyAssetsViewModelFactory(userAsset!!)).get(BuyAssetsViewModel::class.java)
        viewModel.dismissEvent.observe(this, Observer<Void?> { onDismissRequested() } )
        viewModel.confirmEvent2.observe(this, Observer<Runnable> { showOverrideConfirm(it) } )
        viewModel.countEvent.observe(this, Observer<Int> { onCountUpdated(it) } )
        viewModel.callback = callback
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        if (userAsset?.id == 21) {
            initBinding(inflater, R.layout.buy_assets_dialog)
        }else{
            initBinding(inflater, R.layout.buy_assets_dialog)
        }
        // A lifecycle owner is required for the binding to observe LiveData such as loadingState
        // and title.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        setupWindowStyle()
        return binding.root
    }


}
