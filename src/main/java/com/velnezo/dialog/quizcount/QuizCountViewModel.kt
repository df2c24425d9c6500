/*
 * Holds the chosen count as LiveData, which the increment and decrement handlers change one step
 * at a time, stopping at 0 and at maxCount. Confirming sends the count to the server. Only a valid
 * response saves it to SettingProvider, dismisses the dialog and notifies the listener.
 */
package com.velnezo.dialog.quizcount

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.glide.defaultClick
import com.velnezo.dialog.base.BaseViewModel
import com.velnezo.dialog.action.ActionListener

class QuizCountViewModel(
    private val settingProvider: SettingProvider,
    var listener: ActionListener?,
    defaultCount: Int,
    private val maxCount: Int,
    private val cancelOnBack: Boolean
) : BaseViewModel() {
    /**
     * A stored value of -1 means nothing is saved. Stored -1 with defaultCount 5 starts at 5, and
     * stored 3 starts at 3.
     */
    val count =
        MutableLiveData(if (settingProvider.getUserQuizCount() != -1) settingProvider.getUserQuizCount() else defaultCount)

    fun dismissIfCancelable() {
        if (cancelOnBack) dismiss()
    }

    fun onDecrementClick(view: View) {
        view.defaultClick()
        if (count.value != 0) {
            count.setValue(count.value!! - 1)
        }

    }

    fun onIncrementClick(view: View) {
        view.defaultClick()
        // With maxCount 10, a tap at 10 leaves the count at 10.
        if (count.value != maxCount) {
            count.setValue(count.value!! + 1)
        }
    }

    fun onConfirmClick(view: View) {
        view.defaultClick()
        val apiService = CallServer.invokeApi
        apiService.setChallengeCount(count.value!!)
            .subscribe(
                object : ResponseCallback<BaseResponse<*>> {
                    override fun onValidResponse(response: BaseResponse<*>) {
                    // Saves the count as it stands when the response arrives.
                    settingProvider.setUserQuizCount(count.value!!)
                    dismiss()
                    listener?.onAction()
                    }
                }
            )


    }
}
