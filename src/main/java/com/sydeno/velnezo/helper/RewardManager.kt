/*
 * Fetches pending rewards from the server and shows them one at a time as dialogs on the main
 * activity's current fragment. fetchRewardResult wraps the callback-based sync call in a Single.
 * showRewardsDelayed waits 500 ms on the main looper, then showRewardAt walks the list by index,
 * moving on only after each dialog succeeds. getInstance hands out one shared manager.
 */
package com.sydeno.velnezo.helper

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.sydeno.velnezo.activity.MainActivity
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Reward
import com.sydeno.velnezo.models.RewardResult
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import io.reactivex.Single

class RewardManager {

    @SuppressLint("CheckResult")
    fun fetchRewardResult(): Single<RewardResult> {
        // Subscribers never see an error: each failure callback emits an empty RewardResult
        // instead, so only onValidResponse passes server data on.
        return Single.create { emitter ->
            CallServer.invokeApi.getSyncAll().subscribe(object :
                ResponseCallback<BaseResponse<RewardResult>> {
                override fun onError(e: Throwable) {
                    emitter.onSuccess(RewardResult())
                }

                override fun onNegativeStatus(response: BaseResponse<RewardResult>) {
                    emitter.onSuccess(RewardResult())
                }

                override fun onValidResponse(response: BaseResponse<RewardResult>) {
                    emitter.onSuccess(response.data)
                }

                override fun onNotSuccessful(response: BaseResponse<RewardResult>) {
                    emitter.onSuccess(RewardResult())
                }
            })
        }
    }

    private fun showRewardAt(mainActivity: MainActivity, rewards: List<Reward>, reward: Int) {
        // While one of these three fragments is current, the walk stops here and the remaining
        // rewards are not shown.
        if (mainActivity.currentFragmentTag.equals("CategoryFragment")
            || mainActivity.currentFragmentTag.equals("IntroductionOpponentFragment")
            || mainActivity.currentFragmentTag.equals("GameFragment")
        ) {
            return
        }
        // An index equal to the list size ends the recursion, so an empty list ends at once.
        if (reward == rewards.size) return
        if (rewards[reward].type == 1 || rewards[reward].type == 2) {
            mainActivity.currentFragment
                .showRewardDialog(rewards[reward]).subscribe(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(t: Boolean) {
                        // The next reward is reached only after the dialog succeeds, so dialogs
                        // never overlap; for types [1,3,2], index 0 is shown, 1 is skipped, then 2
                        // is shown.
                        CallServer.invokeApi.deleteSync(rewards[reward].actionId)
                        showRewardAt(mainActivity, rewards, reward + 1)
                    }
                })
        } else {
            showRewardAt(mainActivity, rewards, reward + 1)
        }
    }

    fun showRewardsDelayed(mainActivity: MainActivity, rewards: List<Reward>) {
        Handler(Looper.getMainLooper()).postDelayed(
            { showRewardAt(mainActivity, rewards, 0) },
            500
        )
    }

    companion object {
        private var instance: RewardManager? = null

        /**
         * The manager is created on the first call and reused afterwards.
         */
        fun getInstance(): RewardManager {
            if (instance == null) {
                instance =
                    RewardManager()
            }
            return instance!!
        }
    }
}
