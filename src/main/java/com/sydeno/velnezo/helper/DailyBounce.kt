package com.sydeno.velnezo.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.BonusResult
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.bonus.BonusResultDialog
import com.velnezo.dialog.bonus.RewardSource
import com.velnezo.dialog.reward.RewardDialog
import io.reactivex.Single
import java.util.Calendar

// The daily bonus (daily_bounce_dialog) with the days the server gives (User/Bonus): shown once a day and once
// while the main activity lives, on the main screen; the main screen's first start in a process marks it, and the
// activity shows it once it has started
class DailyBounce private constructor() : DefaultLifecycleObserver {
    private var shown = false
    private var marked = false

    override fun onStart(owner: LifecycleOwner) {
        if (!marked) return
        marked = false
        (owner as FragmentActivity).supportFragmentManager.findFragmentByTag("MainFragment")?.let { showIfNeeded(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        shown = false
    }

    fun markShown() {
        marked = true
    }

    fun showIfNeeded(fragment: Fragment) {
        if (shown) return
        shown = true
        val settings = SettingProvider.getInstance(fragment.requireContext())
        val now = Calendar.getInstance()
        val today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR)
        if (settings.getBonusDay() == today) return
        CallServer.invokeApi.getBonus().subscribe(object : ResponseCallback<BaseResponse<*>> {
            override fun onValidResponse(response: BaseResponse<*>) {
                val manager = fragment.fragmentManager ?: return
                settings.setBonusDay(today)
                val dialog = BonusResultDialog.newInstance(response.data as BonusResult)
                // the bonus dialog closes on the success; the reward shows after it
                dialog.setRewardSource(RewardSource { reward ->
                    Single.just(true).doAfterSuccess { RewardDialog.newInstance(reward, true).show(manager, "RewardDialog") }
                })
                dialog.showBaseDialog(manager)
            }
        })
    }

    companion object {
        private var instance: DailyBounce? = null

        @JvmStatic
        fun getInstance(): DailyBounce {
            if (instance == null) instance = DailyBounce()
            return instance!!
        }
    }
}
