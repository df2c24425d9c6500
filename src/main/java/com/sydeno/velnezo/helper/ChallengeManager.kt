/*
 * Tracks game challenges between this user and others. Incoming challenges arrive as a MethodCall
 * carrying JSON. Each is stored by opponent name and then sent as a GameMessage to ToastHelper
 * when it is active, or shown as a notification otherwise. Outgoing challenges send a server
 * request and show a loading dialog; the state field, set by the response callbacks before they
 * dismiss the dialog, tells the dismiss listener whether the user cancelled and a cancel request
 * must be sent. getInstance lazily creates one instance and returns it on later calls.
 */
package com.sydeno.velnezo.helper

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.google.gson.Gson
import com.sydeno.velnezo.logic.signal.NotificationHelper
import com.sydeno.velnezo.logic.signal.SignalRService
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.ChallengeRequest
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.MethodCall
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.Logger
import com.sydeno.velnezo.utils.ToastHelper
import com.velnezo.dialog.loading.LoadingDialog
import com.velnezo.dialog.loading.LoadingText
import com.velnezo.dialog.util.WarningDialog

class ChallengeManager {
    /**
     * Only upsertRequest adds entries, so the list holds at most one request per oppUserName.
     */
    private val requests: MutableList<ChallengeRequest> = ArrayList<ChallengeRequest>()
    private var pendingUsername: String? = null
    private var dialog: LoadingDialog? = null
    /**
     * Read by the dialog's dismiss listener to tell a user cancel apart from a dismiss caused by a
     * server answer.
     */
    private var state: ChallengeState = ChallengeState.NoState

    private fun upsertRequest(request: ChallengeRequest) {
        // A second challenge from the same name overwrites the first in place, so findChallengeId
        // returns the newest challengeId.
        val existingIndex = requests.indexOfFirst { it.oppUserName == request.oppUserName }
        if (existingIndex == -1) {
            requests.add(request)
        } else {
            requests[existingIndex] = request
        }
    }

    private fun dispatchChallenge(context: Context, request: ChallengeRequest, methodCall: MethodCall) {
        // When ToastHelper is active, the whole MethodCall is serialized and sent with code 111;
        // otherwise a notification is built from the call id and the request.
        if (ToastHelper.getInstance().isActive) {
            val str = Gson().toJson(methodCall)
            ToastHelper.getInstance().sendMessage(GameMessage("main_activity", 111, str))
            return
        }

        NotificationHelper.getInstance(context)
                .showChallengeNotification(context, methodCall.getMethodCallId(), request)
    }

    fun findChallengeId(username: String): String? {
        // Returns null when no challenge from that name has been stored.
        val request = requests.firstOrNull { it.oppUserName == username } ?: return null
        return request.challengeId
    }

    fun cancelChallenge(context: Context, opponentUsername: String) {
        Logger.log("cancelChallengeRequest_Client", opponentUsername)

        // Routed the same way as dispatchChallenge. The stored request stays in the list.
        if (ToastHelper.getInstance().isActive) {
            ToastHelper.getInstance().sendMessage(
                GameMessage("main_activity", 113, opponentUsername)
            )
        } else {
            NotificationHelper.getInstance(context).cancelPending(opponentUsername)
        }
    }

    fun handleChallengeRequest(signalRService: SignalRService, methodCall: MethodCall) {
        // The service itself serves as the Context for the notification path.
        val challengeRequest =
            Gson().fromJson(methodCall.getData(), ChallengeRequest::class.java)
        upsertRequest(challengeRequest)
        dispatchChallenge(signalRService, challengeRequest, methodCall)
    }

    fun sendChallenge(activity: Activity, username: String) {
        state = ChallengeState.ChallengeSend
        // While a dialog exists, a further call reuses it; its listener keeps the username
        // captured when it was created. The request below is sent either way.
        if (dialog == null) {
            dialog = LoadingDialog(activity).apply {
                setOnDismissListener {
                    // Accept and decline callbacks set state before dismissing, so only a dismiss
                    // while still in ChallengeSend counts as a user cancel.
                    if (state == ChallengeState.ChallengeSend) {
                        state = ChallengeState.CancelChallengeSend
                    }

                    dialog = null
                    pendingUsername = null

                    // For example, after an accepted challenge, state is ChallengeAccept, so no
                    // cancel is sent and state is left unchanged.
                    if (state == ChallengeState.CancelChallengeSend) {
                        CallServer.invokeApi
                            .cancelChallengeRequest(username)
                            .subscribe(NoOpChallengeCallback)
                    }

                    if (state == ChallengeState.CancelChallengeSend) {
                        state = ChallengeState.NoState
                    }
                }
            }

            dialog?.show2(
                LoadingText(
                    "\u0645\u0646\u062a\u0638\u0631 \u062d\u0631\u06cc\u0641",
                    "\u0644\u063a\u0648"
                )
            )
        }

        CallServer.invokeApi
            .requestChallenge(username)
            .subscribe(createChallengeCallback(activity))
    }

    /**
     * Sends the cancel without acting on a valid response.
     */
    private object NoOpChallengeCallback : ResponseCallback<BaseResponse<*>> {
        override fun onValidResponse(it: BaseResponse<*>) = Unit
    }

    private enum class ChallengeState {
        ChallengeSend,
        ChallengeAccept,
        ChallengeDecline,
        CancelChallengeSend,
        NoState
    }

    private fun createChallengeCallback(activity: Activity): ResponseCallback<BaseResponse<ChallengeResult>> {
        return object : ResponseCallback<BaseResponse<ChallengeResult>> {
            override fun onValidResponse(baseResponse: BaseResponse<ChallengeResult>) {
                // Set before dismiss so the listener sees ChallengeAccept and sends no cancel
                // request.
                state = ChallengeState.ChallengeAccept
                dialog?.dismiss()

                val data = Gson().toJson(baseResponse.data)
                // The no-argument Handler posts to the current thread's Looper; the result is sent
                // with code 114 after 500 ms.
                Handler().postDelayed({
                    ToastHelper.getInstance().sendMessage(
                        GameMessage("main_activity", 114, data)
                    )
                }, 500L)
            }

            override fun onNegativeStatus(baseResponse: BaseResponse<ChallengeResult>) {
                // Other status codes are ignored
                val message = when (baseResponse.resultStatusCode) {
                    -20 -> com.sydeno.velnezo.R.string.user_not_answer
                    -19 -> com.sydeno.velnezo.R.string.user_is_not_online
                    -14 -> com.sydeno.velnezo.R.string.request_rejected
                    else -> return
                }

                // Set before dismiss so the listener does not treat the decline as a user cancel.
                state = ChallengeState.ChallengeDecline
                dialog?.dismiss()
                WarningDialog.createWithText(
                    activity,
                    activity.getString(message),
                    activity.getString(com.sydeno.velnezo.R.string.alert)
                )
            }
        }
    }

    companion object {
        private var instance: ChallengeManager? = null

        fun getInstance(): ChallengeManager {
            if (instance == null) {
                instance = ChallengeManager()
            }

            return instance!!
        }
    }
}
