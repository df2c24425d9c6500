package com.sydeno.velnezo.helper

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.R
import com.velnezo.dialog.background.BackgroundViewModel
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.ActionDialogBinding2

// Asks for a store rating after every RateMinCounter won games, until the player has rated the app
object RateAppHelper {

    @JvmStatic
    fun showIfNeeded(fragment: Fragment) {
        val context = fragment.context ?: return
        val settingProvider = SettingProvider.getInstance(context)
        if (settingProvider.isRatedApp()) return
        val wins = settingProvider.getRateAppCount() + 1
        val minWins = settingProvider.getGameConfig()?.getDefaultConfig()?.getRateMinCounter() ?: 0
        if (wins < minWins) {
            settingProvider.setRateAppCount(wins)
            return
        }
        settingProvider.setRateAppCount(0)
        settingProvider.incrementRateAppShownTime()
        RateAppDialog().showBaseDialog(fragment.fragmentManager ?: return)
    }

    // rate_app_dialog: rate now (the store page opens and the server is told) or later
    class RateAppDialog : BaseDialogFragment<BackgroundViewModel, ActionDialogBinding2>() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            viewModel = ViewModelProviders.of(this).get(BackgroundViewModel::class.java)
            viewModel.ratedEvent.observe(this, Observer<Void?> {
                val context = requireContext()
                val settingProvider = SettingProvider.getInstance(context)
                CallServer.invokeApi.rateApp("10").subscribe(object : ResponseCallback<BaseResponse<*>> {
                    override fun onValidResponse(response: BaseResponse<*>) {
                        settingProvider.setRateAppRated()
                    }
                })
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            })
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            initBinding(inflater, R.layout.rate_app_dialog)
            binding.setViewModel(viewModel)
            setupWindowStyle()
            return binding.root
        }
    }
}
