/*
 * View-model state for the phone verification step, which starts a two-minute countdown as soon as
 * it is created and collects PIN input through a listener. When the PIN reaches six characters it
 * sends a verification request to the server. On success it stores the token, user and login flags
 * in the settings, refetches the game config, disconnects the SignalR service, saves score
 * statistics and shows the main fragment. Failures are published as text through errorMessage, and
 * status code 7 also briefly sets flashStatus.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.goodiebag.pinview.Pinview
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.logic.signal.SignalRService
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.EnterPhone
import com.sydeno.velnezo.models.GameConfig
import com.sydeno.velnezo.models.SignUpResult
import com.sydeno.velnezo.models.Statistics
import com.sydeno.velnezo.network.api.ApiClient
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.DateUtils
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.Logger
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.ViewUtils
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import java.net.SocketTimeoutException

class EnterPhoneViewModel2
constructor(
    private val mainInterActionListener: MainInterActionListener,
    private val settingProvider: SettingProvider,
    private val enterPhone: EnterPhone,
    private val deviceId: String,
    phoneNumber: String
) : BaseViewModel() {

    // Stays empty until a verification fails; then it holds the resolved error text.
    val errorMessage = MutableLiveData("")
    // Starts false and is set to true only by completeSignUp.
    val signedIn = SingleLiveEvent<Boolean>().apply { setValue(false) }
    // Holds a string resource id while a status is flashed and 0 otherwise; flashStatusOf resets
    // it after 2000 ms.
    val flashStatus = MutableLiveData(0)
    val timerFinished = MutableLiveData(false)
    val countdownText = MutableLiveData("")
    // Receives the Pinview value whenever its length is not six, so it keeps the latest partial
    // entry.
    private var pinValue: String? = null
    val stateMask = 63

    val pinListener = object : Pinview.PinViewEventListener {
        override fun onDataEntered(piview: Pinview, b: Boolean) {
            // A complete six-digit code triggers verification
            if (piview.value.length == 6) {
                // The Pinview's context is passed on so the failure callbacks can resolve error
                // strings.
                verifyPhone(piview.value, piview.context)
            } else {
                pinValue = piview.value
            }
        }
    }

    val pinFocused: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { setValue(false) }
    // Mirrors the view's focus state into pinFocused on every focus change.
    val focusChangeListener = View.OnFocusChangeListener { view, b ->
        pinFocused.setValue(b)
    }

    init {
        MutableLiveData(false)
        // The countdown runs from construction, not from the first PIN entry.
        startCountdown()
    }

    private fun completeSignUp(result: SignUpResult) {
        // The hashed ticket is stored and the interceptors released before the settings updates
        // and the server calls that follow.
        saveToken(result.user.Id)
        settingProvider.setSdkShown(result.ShowSdk)
        settingProvider.setLogin(true)
        settingProvider.setSetName(true)
        settingProvider.saveUser(result.user)
        // signedIn becomes true before the config, SignalR and statistics calls, so observers are
        // notified even if those calls have not finished.
        signedIn.setValue(true)
        GameConfigHelper.getInstance().resetConfigLoaded()
        // The success callback is empty, so only the effects of fetchConfig itself matter;
        // resetConfigLoaded is called just before it.
        GameConfigHelper.getInstance().fetchConfig(settingProvider).subscribe(object :
            SuccessSingleObserver<GameConfig> {
            override fun onSuccess(t: GameConfig) {

            }
        })
        mainInterActionListener.signalRServiceObservable.subscribe(object : SuccessSingleObserver<SignalRService> {
            override fun onSuccess(t: SignalRService) {
                t.disconnect()
            }
        })
        refreshEvent.call()
        CallServer.invokeApi.scoreData.subscribe(object : ResponseCallback<BaseResponse<*>> {
            override fun onValidResponse(model: BaseResponse<*>) {
                // The response data is cast to Statistics, so any other payload type would throw
                // ClassCastException.
                settingProvider.saveStatistics(model.data as Statistics)
            }
        })
        mainInterActionListener.showMainFragment(true)
    }

    private fun verifyPhone(pin: String, context: Context) {
        val ak = ViewUtils.getAuthKey()
        val userId = settingProvider.userId
        CallServer.invokeApi.verifyAuthentication(
            pin,
            ak,
            deviceId,
            "RuMcRuLuRTemRuLuRIKaRTafRuTMRuaeRTafRImu",
            1,
            288,
            "3.4.8",
            enterPhone.IsUser,
            enterPhone.UserId,
            userId,
            "10"
        ).subscribe(object : ResponseCallback<BaseResponse<*>> {
            override fun onValidResponse(model: BaseResponse<*>) {
                completeSignUp(model.data as SignUpResult)
            }
            override fun onNotSuccessful(baseResponse: BaseResponse<*>) {
                // Code 7 shows the mismatch text and flashes it, and code 27 shows the
                // invalid-code text and logs it. Any other code changes no state.
                when (baseResponse.resultStatusCode) {
                    7 -> {
                        errorMessage.setValue(context.getString(R.string.pin_code_not_match))
                        flashStatusOf(R.string.pin_code_not_match)
                    }
                    27 -> {
                        errorMessage.setValue(context.getString(R.string.in_valid_verification_code))
                        Logger.e(R.string.in_valid_verification_code)
                    }
                }
            }

            override fun onError(t: Throwable) {
                // Timeouts get their own message, and every other error gets the generic one; both
                // paths set errorMessage and show a toast.
                if (t is SocketTimeoutException) {
                    errorMessage.setValue(context.getString(R.string.connection_timed_out))
                    ToastHelper.getInstance().show(GameMessage.getString(R.string.connection_timed_out))
                } else {
                    errorMessage.setValue(context.getString(R.string.error_during_conversation_sent))
                    ToastHelper.getInstance().show(GameMessage.getString(R.string.error_during_conversation_sent))
                }
            }
        })
    }

    private fun flashStatusOf(@StringRes pinCodeNotMatch: Int) {
        flashStatus.setValue(pinCodeNotMatch)
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                flashStatus.setValue(0)
            }
        }, 2000)
    }


    private fun saveToken(userId: Int) {
        settingProvider.setHashedTicket(
            userId.toString() +
                    "RuMcRuLuRTemRuLuRIKaRTafRuTMRuaeRTafRImu" +
                    deviceId
        )
        ApiClient.releaseInterceptors()
    }

    private fun startCountdown() {
        // Runs for 120000 ms with a tick every 1000 ms. Each tick writes the formatted remaining
        // time, and finishing clears the text and sets timerFinished.
        object : CountDownTimer(120_000, 1000) {
            override fun onFinish() {
                countdownText.setValue("")
                timerFinished.setValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                countdownText.setValue(DateUtils.formatDuration(millisUntilFinished, true))
            }
        }.start()
    }
}
