/*
 * Shows a dialog whose view model comes from a factory built with the context, binds that view
 * model to the buy_life_dialog layout, and reacts to three view-model events. An error event opens
 * the not-enough-gold warning. A dismiss event shows a DialogManager dialog. A refill event passes
 * its integer to an optional PurchaseListener set through setTimer. That listener is also told
 * onDestroy when the fragment is destroyed.
 */
package com.velnezo.dialog.buylife

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velnezo.dialog.DialogManager
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.NotificationDialogBinding
import com.velnezo.dialog.util.WarningDialog
import io.reactivex.disposables.Disposable

class BuyLifeDialog :
        BaseDialogFragment<PurchaseViewModel, NotificationDialogBinding>() {

    /**
     * Optional receiver of refill values; it may stay null, so both forwarding and destruction use
     * safe calls.
     */
    private var timer: PurchaseListener? = null

    private var disposable: Disposable? = null

    override fun
            onDestroy() {
        super.onDestroy()
        disposeSubscription()
        timer?.onDestroy()
    }

    fun setTimer(timer: PurchaseListener?) {
        this@BuyLifeDialog.timer = timer
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        activity = requireActivity()
        // The view model must be assigned before the observe calls below, because each of them
        // reads one of its events.
        this@BuyLifeDialog.viewModel = ViewModelProviders.of(this,
            InviteConfigViewModelFactory(requireContext())
        )
                .get(PurchaseViewModel::class.java)
        // Each observer uses this fragment as its lifecycle owner, so it stops receiving events
        // once the fragment is destroyed.
        viewModel.errorEvent.observe(this, Observer<Void?> {
            WarningDialog.createNotEnoughGoldDialog(requireActivity())
        })
        viewModel.dismissEvent.observe(this, Observer<Void?> {
            // The runnable is handed to DialogManager.show, and only when it runs does it set the
            // view model's life limit to 1.
            DialogManager.show(activity!!, Runnable {
                viewModel.setLifeLimit(1)
            }, null)
        })
        viewModel.refillEvent.observe(this, Observer<Int> {
            this@BuyLifeDialog.dispatchToTimer(it)
        })
    }

    override fun onCreateView(inflater:
                              LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        activity = requireActivity()
        initBinding(inflater, R.layout.buy_life_dialog)
        // The viewModel bound here was created in onCreate, which the fragment lifecycle runs
        // before onCreateView.
        binding.setViewModel(viewModel)
        setupWindowStyle()
        return binding.root
    }

    private fun disposeSubscription() {
        if (disposable?.isDisposed == true) {
            disposable?.dispose()
        }
    }

    private fun dispatchToTimer(value: Int) {
        timer?.onItemSelected(value)
    }
}
