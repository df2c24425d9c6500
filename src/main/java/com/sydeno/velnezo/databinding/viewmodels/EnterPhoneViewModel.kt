/*
 * Sends the entered mobile number to the server and exposes the outcome through LiveData for a
 * bound layout. Both the send button and the keyboard's editor action reach requestPhoneCheck
 * through onSendClick. The request is skipped while one is in flight, the error text is cleared,
 * and an empty number is rejected. Otherwise the number is normalized and passed to CallServer.
 * Each response path sets either enteredPhone with a one-shot submitEvent, or a localized error,
 * and then clears the loading flag.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.R
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.EnterPhone
import com.sydeno.velnezo.models.EnterPhoneResult
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.Logger
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.defaultClick
import java.net.SocketTimeoutException

class EnterPhoneViewModel : BaseViewModel() {
    val mobile = MutableLiveData<String>("")
    val logoImageId = 63
    /**
     * Holds the EnterPhone payload from the latest valid response, or null when that response had
     * no data.
     */
    var enteredPhone: EnterPhone? = null
        private set
    val error = MutableLiveData<String>("")
    /**
     * Blocks overlapping requests, and every exit path of requestPhoneCheck resets it to false.
     */
    private var loading: Boolean = false

    val submitEvent = SingleLiveEvent<Void>()

    /**
     * Any editor action sends with a null view, and returning true marks the action as handled.
     */
    val editorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        onSendClick(null)
        true
    }

    fun onSendClick(view: View?) {
        view?.defaultClick()
        requestPhoneCheck(mobile.value!!, view)
    }

    private fun requestPhoneCheck(phone: String, view: View?) {
        if (loading) {
            return
        }
        loading = true

        error.setValue("")

        if (TextUtils.isEmpty(phone)) {
            error.setValue(view?.context?.getString(R.string.error_phone_number))
            loading = false
        } else {
            // drop the leading zero of a local number before adding the country code
            val first = phone.substring(0, 1)
            var mobileWithoutPrefix = phone
            if (first == "0") {
                mobileWithoutPrefix = mobileWithoutPrefix.substring(1)
            }

            // For example, "0123" becomes "98123", and "123" becomes "98123" as well.
            CallServer.invokeApi.enterPhone("98$mobileWithoutPrefix", 10).subscribe(object : ResponseCallback<BaseResponse<EnterPhoneResult>> {
                override fun onValidResponse(enterPhoneResultBaseResponse: BaseResponse<EnterPhoneResult>) {
                    enteredPhone = enterPhoneResultBaseResponse.data?.EnterPhone
                    if (enteredPhone != null) {
                        submitEvent.call()
                    } else {
                        error.setValue(view?.context?.getString(R.string.sending_code_failed))
                        Logger.e(R.string.sending_code_failed)
                    }
                    loading = false
                }

                override fun onError(e: Throwable) {
                    // A timeout reports a send failure, while any other throwable gets the generic
                    // request-failed text.
                    if (e is SocketTimeoutException) {
                        error.setValue(view?.context?.getString(R.string.sending_code_failed))
                        Logger.e(R.string.sending_code_failed)
                    } else {
                        error.setValue(view?.context?.getString(R.string.request_failed))
                        Logger.e(R.string.request_failed)
                    }
                    loading = false
                }

                override fun onNotSuccessful(enterPhoneResultBaseResponse: BaseResponse<EnterPhoneResult>) {
                    when (enterPhoneResultBaseResponse.resultStatusCode) {
                        // Only codes 27 and 12 set a message, so other unsuccessful codes leave
                        // error empty after the earlier reset.
                        27, 12 -> {
                            error.setValue(view?.context?.getString(R.string.phone_not_correct))
                            Logger.e(R.string.phone_not_correct)
                        }
                    }
                    loading = false
                }
            })
        }
    }
}
