package com.sydeno.velnezo.databinding.viewmodels

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.p
import com.sydeno.velnezo.R
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.EnterPhone
import com.sydeno.velnezo.models.EnterPhoneResult
import com.sydeno.velnezo.network.callback.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.Logger
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.utils.ViewUtils
import java.net.SocketTimeoutException

class EnterPhoneViewModel : BaseViewModel() {
    val mobile = p("")
    val error = p("")
    val maxLength = 63

    val submitEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    var enteredPhone: EnterPhone? = null
        private set

    private var loading = false

    private fun requestPhoneCheck(s: String, view: View?) {
        if (loading) return
        loading = true
        error.l("")
        if (TextUtils.isEmpty(s)) {
            error.l(view?.context?.getString(R.string.input_required))
            loading = false
            return
        }
        // a leading zero is dropped before the "98" prefix is added
        val tmp = if (s.substring(0, 1) == "0") s.substring(1) else s
        val call = CallServer.invokeApi.enterPhone("98$tmp", 10)
        call.a(object : ResponseCallback<BaseResponse<EnterPhoneResult>> {
            override fun onCorrectResponse(enterPhoneResultBaseResponse: BaseResponse<EnterPhoneResult>) {
                enteredPhone = com.sydeno.velnezo.models.EnterPhone
                if (enteredPhone != null) {
                    submitEvent.call()
                } else {
                    error.l(view?.context?.getString(R.string.please_try_again_later))
                    Logger.e(R.string.please_try_again_later)
                }
                loading = false
            }

            override fun onIncorrectResponse(enterPhoneResultBaseResponse: BaseResponse<EnterPhoneResult>) {
                if (enterPhoneResultBaseResponse.resultStatusCode == 27) {
                    error.l(view?.context?.getString(R.string.phone_not_valid))
                    Logger.e(R.string.phone_not_valid)
                } else if (enterPhoneResultBaseResponse.resultStatusCode == 12) {
                    error.l(view?.context?.getString(R.string.phone_not_valid))
                    Logger.e(R.string.phone_not_valid)
                }
                loading = false
            }

            override fun onError(e: Throwable) {
                if (e is SocketTimeoutException) {
                    error.l(view?.context?.getString(R.string.please_try_again_later))
                    Logger.e(R.string.please_try_again_later)
                } else {
                    error.l(view?.context?.getString(R.string.connection_error))
                    Logger.e(R.string.connection_error)
                }
                loading = false
            }
        })
    }

    val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            onSendClick(null)
            return true
        }
    }

    fun onSendClick(v: View?) {
        if (v!= null) ViewUtils.hideKeyboard(v)
        requestPhoneCheck(mobile.e()!!, v)
    }
}
