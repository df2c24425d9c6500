/*
 * Adds a detail header to BaseFragment. onCreate builds a DetailHeaderViewModel through its
 * factory and routes that view model's events to logging, data refresh, rewards, the gold-spend
 * dialog and the settings screen. It also attaches the view model to the fragment lifecycle, and
 * onDestroy detaches it. bindObservers opens the same gold-spend dialog when the screen's view
 * model reports that no life is left. A purchase picked in that dialog lowers the gold shown in
 * the header.
 */
package com.sydeno.velnezo.fragments

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.databinding.viewmodels.BaseDetailViewModel
import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel
import com.sydeno.velnezo.models.Log
import com.sydeno.velnezo.network.logging.EventLogger
import com.sydeno.velnezo.utils.ViewUtils
import com.sydeno.velnezo.utils.GameTypes.PlayMode
import com.sydeno.velnezo.viewmodelfactories.DetailHeaderViewModelFactory
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.buylife.BuyLifeDialog
import com.velnezo.dialog.buylife.PurchaseListener

open class BaseDetailFragment<K : ViewDataBinding, T : BaseDetailViewModel>: BaseFragment<K, T>() {

    /**
     * The dialog is shown only while a fragment manager exists; the coin amount picked is deducted
     * from the header's score.
     */
    private fun showGoldSpendDialog(){
        val buyLifeDialog = BuyLifeDialog()
        if(fragmentManager != null){
            buyLifeDialog.setTimer(object : PurchaseListener{
                override fun onDestroy() {
                }

                override fun onItemSelected(coin: Int) {
                    deductGold(coin)
                }
            })
            buyLifeDialog.showBaseDialog(fragmentManager!!)
        }
    }

    /**
     * Set in onCreate, so deductGold or any observer running before that would throw.
     */
    lateinit var detailHeaderViewModel: DetailHeaderViewModel

    fun logAndResetState(){
            EventLogger.log(Log(1, ""))
            hostActivity.setGameType(PlayMode.DEFAULT)

    }

    /**
     * The score object is changed in place and then assigned back, so observers of userScoreData
     * are notified; for example, gold 100 and price 30 leave 70. A null score skips the deduction.
     */
    fun deductGold(price: Int){
        detailHeaderViewModel.userScoreData?.value?.let {
            val score = it
            score.gold = score.gold - price
            detailHeaderViewModel.userScoreData.value = score
        }
    }


    override fun bindObservers() {
        super.bindObservers()
        viewModel.noLifeEvent.observe(this, Observer {
            showGoldSpendDialog()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailHeaderViewModel= ViewModelProviders.of(this,
            DetailHeaderViewModelFactory(SettingProvider.getInstance(activity),
                hostActivity)).get(
            DetailHeaderViewModel::class.java)

        detailHeaderViewModel.logEvent.observe(this, Observer {
            logAndResetState()
        })

        detailHeaderViewModel.refreshEvent.observe(this, Observer {
            refreshData()
        })

        detailHeaderViewModel.rewardEvent.observe(this, Observer {
            onRewardReceived(it)
        })
        detailHeaderViewModel.goldSpendEvent.observe(this, Observer {
            showGoldSpendDialog()
        })
        detailHeaderViewModel.settingsEvent.observe(this, Observer {
            ViewUtils.openSettings(requireActivity())
        })

        // Registering the header view model as a lifecycle observer lets it react to this
        // fragment's lifecycle; onDestroy removes it again.
        lifecycle.addObserver(detailHeaderViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(detailHeaderViewModel)
    }

    /**
     * Deletion goes through the enter-phone flow of the host activity.
     */
    protected fun requestDelete() {
        hostActivity.showEnterPhone(true)
    }

    protected fun refreshData() {
        hostActivity.showMainFragment(false)
    }
}
