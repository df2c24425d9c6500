/*
 * Holds the user, the avatar pair and two question counts for the dialog, and relays button clicks
 * to a listener. On construction it requests the temporary question counts from the server and
 * writes them into the LiveData when a valid response arrives; until then both counts read 0.
 */
package com.velnezo.dialog.questionfactory

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.UserQuestions
import com.sydeno.velnezo.models.User
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.base.BaseViewModel

class QuestionFactoryViewModel(
        private val settingProvider: SettingProvider,
        private var listener: QuestionFactoryListener?
) : BaseViewModel() {

    val user: User by lazy { settingProvider.getUser() }

    val createdCount:MutableLiveData<Int> by lazy { MutableLiveData<Int>().apply { value = 0 } }
    val modifiedCount:MutableLiveData<Int> by lazy { MutableLiveData<Int>().apply { value = 0 } }
    /**
     * Not lazy, so reading user here calls settingProvider.getUser() during construction.
     */
    val avatarPair = Pair(user.avatar, -72)

    init {
        CallServer.invokeApi.getTempQuestionsCount()
                .subscribe(object :ResponseCallback<BaseResponse<*>> {
                    override fun onValidResponse(response: BaseResponse<*>) {
                        // The response data is cast to UserQuestions; data of any other type
                        // throws ClassCastException here.
                        createdCount.value = (response.data as UserQuestions).createdQuestion
                        modifiedCount.value = (response.data as UserQuestions).modifiedQuestion
                    }

                })
    }

    fun setListener(listener: QuestionFactoryListener?) {
        this.listener = listener
    }

    fun onConfirmClick(view: View) {
        disableClickTemporarily(view)
        bounceView(view)
        // Nothing is notified when no listener is set.
        listener?.onConfirm()
    }

    fun onDismissClick(view: View) {
        disableClickTemporarily(view)
        bounceView(view)
        listener?.onDismiss()
    }
}
