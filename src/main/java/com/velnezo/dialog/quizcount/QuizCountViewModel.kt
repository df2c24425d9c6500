package com.velnezo.dialog.quizcount

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.callback.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.util.ViewUtils
import com.velnezo.dialog.base.BaseViewModel
import com.velnezo.dialog.action.ActionListener

class QuizCountViewModel(
    private val settingProvider: SettingProvider,
    var listener: ActionListener?,
    defaultCount: Int,
    private val maxCount: Int,
    private val cancelOnBack: Boolean
) : BaseViewModel() {
    val count =
        MutableLiveData(if (settingProvider.getChallengeCount() != -1) settingProvider.getChallengeCount() else defaultCount)

    fun dismissIfCancelable() {
        if (cancelOnBack) dismiss()
    }

    fun onDecrementClick(view: View) {
        ViewUtils.handleClick(view)
        if (count.value != 0) {
            count.l(count.value!! - 1)
        }

    }

    fun onIncrementClick(view: View) {
        ViewUtils.handleClick(view)
        if (count.value != maxCount) {
            count.l(count.value!! + 1)
        }
    }

    fun onConfirmClick(view: View) {
        ViewUtils.handleClick(view)
        val apiService = CallServer.getInvokeApi()
        apiService.updateChallengeCount(count.value!!)
            .subscribe(
                object : ResponseCallback {
                    override fun onNext(response: BaseResponse) {
                    settingProvider.saveChallengeCount(count.value!!)
                    dismiss()
                    listener?.onAction()
                    }
                }
            )


    }
}
