/*
 * Maps one-shot events from a GameOfferViewModel to dialogs and actions. A win opens a name
 * dialog, a bonus opens a delete confirmation, a sell offer opens a purchase confirmation and a
 * tour event opens a rating dialog. Points and step events drive music playback, and a tour start
 * restarts the tour. Most dialog exits hand control back to the view model: confirming a name, or
 * cancelling the offer or delete dialog, calls showSellOffer. The rating dialog's three outcomes
 * call checkQuiz, checkEvents or checkGameConfig, so the view model decides what follows each
 * dialog.
 */
package com.sydeno.velnezo.fragments

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.sydeno.velnezo.R
import com.sydeno.velnezo.databinding.viewmodels.GameOfferViewModel
import com.sydeno.velnezo.models.CoinSellOffer
import com.velnezo.dialog.confirmdialog.ConfirmDialog
import com.velnezo.dialog.confirmdialog.ConfirmDialogData
import com.velnezo.dialog.confirmdialog.ConfirmListener
import com.velnezo.dialog.entername.EnterNameDialog
import com.velnezo.dialog.entername.EnterNameDialogListener
import com.velnezo.dialog.rating.RatingDialog
import com.velnezo.dialog.rating.RatingDialogListener
import java.util.concurrent.TimeUnit

open class DialogHostFragment<K : ViewDataBinding, T : GameOfferViewModel>: BaseDetailFragment<K, T>() {


    /**
     * Skipped when no fragment manager is available.
     */
    private fun showOfferDialog(coinSellOffer: CoinSellOffer) {
        fragmentManager?.let {
            //Show Offer
            val remainSeconds = TimeUnit.MILLISECONDS.toDays(coinSellOffer.expirationDate.toLong() * 1000 - System.currentTimeMillis())

            // With 0 or 1 days left the text shows one day more; for example, 30 hours left gives
            // 1, shown as 2. Longer offers use the text without a day count.
            val expireTimeStr = if (remainSeconds == 0L || remainSeconds == 1L) {

                String.format(getString(R.string.buy_offer_dialog_text_with_day), remainSeconds + 1, coinSellOffer.discount.toString() + "%")
            } else {
                getString(R.string.buy_offer_dialog_text, coinSellOffer.discount.toString() + "%")
            }


            val data = ConfirmDialogData(getString(R.string.purchase), getString(R.string.title_buy),
                expireTimeStr)
            val confirmDialog = ConfirmDialog.newInstance(data)

            // Confirming opens the store, and cancelling asks the view model for the next offer.
            confirmDialog.listener = (object : ConfirmListener {
                override fun onConfirm() {
                    hostActivity.showStore()
                }

                override fun onCancel() {
                    viewModel.showSellOffer()
                }
            })

            confirmDialog.showBaseDialog(it)

        }
    }

    private fun showNameDialog() {
        val winDialog = EnterNameDialog.newInstance()
        winDialog.setListener(object : EnterNameDialogListener{
            override fun onConfirm() {
                viewModel.showSellOffer()
            }


        })
        // Needs an attached fragment, because the !! throws when fragmentManager is null.
        winDialog.show(fragmentManager!!, "EnterNameDialog")

    }

    /**
     * Uses the activity's fragment manager and does nothing without an activity; confirming starts
     * the deletion flow through requestDelete.
     */
    private fun showDeleteDialog() {
        activity?.let {
            val data = ConfirmDialogData(getString(R.string.purchase), getString(R.string.title_buy),
                getString(R.string.bonus_delete_text))


            val confirmDialog = ConfirmDialog.newInstance(data)

            confirmDialog.listener = (object : ConfirmListener {
                override fun onConfirm() {
                    requestDelete()
                }

                override fun onCancel() {
                    viewModel.showSellOffer()
                }
            })

            confirmDialog.showBaseDialog(it.supportFragmentManager)
        }
    }

    /**
     * Each way of leaving the rating dialog triggers a different check in the view model.
     */
    protected fun showRatingDialog(){
        val winDialog = RatingDialog.newInstance()
        winDialog.setListener(object : RatingDialogListener{
            override fun onRated() {
                viewModel.checkQuiz()
            }

            override fun onSkipped() {
                viewModel.checkEvents()
            }

            override fun onDismissed() {
                viewModel.checkGameConfig()
            }
        })
        winDialog.showBaseDialog(fragmentManager!!)
    }

    protected fun requestRetry() {
        viewModel.startTour()
    }


    override fun bindObservers() {
        super.bindObservers()
        // Observers are registered only when a view model is present.
        viewModel?.let {
            it.winEvent.observe(this, Observer {
                showNameDialog()
            })

            it.pointsEvent.observe(this, Observer {
                playMusic(it)
            })
            it.stepEvent.observe(this, Observer {
                seekMusic(it)
            })

            it.bonusEvent.observe(this, Observer {
                showDeleteDialog()
            })

            it.sellOfferEvent.observe(this, Observer { coinSellOffer ->
                showOfferDialog(coinSellOffer)
            })
            it.tourStartEvent.observe(this, Observer {
                requestRetry()
            })

            it.tourEvent.observe(this, Observer {
                showRatingDialog()
            })
        }
    }
}
