/*
 * Runs a one-time forceQuizChallenge request and invokes the caller's callback once the server
 * accepts it; after that, later callers get their callback immediately. Two flags hold the state:
 * settingsLoaded marks success for good, while requestInFlight blocks overlapping requests until
 * onSuccess or onError clears it. One shared instance comes from create.
 */
package com.sydeno.velnezo.helper

import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class CallbackLoader(private val settingProvider: SettingProvider) {

    private var settingsLoaded = false
    private var requestInFlight = false

    fun ensureSettingsLoaded(onResponse: () -> Unit) {
        if (settingsLoaded) {
            onResponse()
            return
        }

        // While a request is pending, or when userQuizCount is negative, the method returns
        // without invoking onResponse, so that caller's callback is dropped rather than queued.
        if (requestInFlight || settingProvider.userQuizCount < 0) return

        requestInFlight = true
        val api = CallServer.defaultClient
        api.forceQuizChallenge().subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
            override fun onValidResponse(t: BaseResponse<Boolean>) {
                settingsLoaded = true
                onResponse()
            }

            override fun onError(e: Throwable) {
                requestInFlight = false
            }

            override fun onSuccess(t: BaseResponse<Boolean>) {
                // A response that is not isCorrect leaves settingsLoaded false, so the next
                // ensureSettingsLoaded call sends the request again.
                if (t.isCorrect) onValidResponse(t)
                requestInFlight = false
            }
        })
    }

    companion object {
        private var instance: CallbackLoader? = null

        @JvmStatic
        fun create(settingProvider: SettingProvider): CallbackLoader {
            // Once the instance exists, the settingProvider passed to later calls is ignored.
            if (instance == null) {
                instance = CallbackLoader(settingProvider)
            }
            return instance!!
        }
    }
}
