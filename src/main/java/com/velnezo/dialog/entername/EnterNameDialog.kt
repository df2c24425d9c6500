package com.velnezo.dialog.entername

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.EditDialogBinding2
import com.velnezo.dialog.edit.EditViewModel

// enter_name_dialog: the player picks a name; it is sent to the server (User/SetName) and kept once accepted
class EnterNameDialog : BaseDialogFragment<EditViewModel, EditDialogBinding2>() {

    private var listener: EnterNameDialogListener? = null

    fun setListener(listener: EnterNameDialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EditViewModel(112) as T
        }).get(EditViewModel::class.java)
        val settingProvider = SettingProvider.getInstance(requireContext())
        viewModel.confirmedEvent.observe(this, Observer<String?> { name ->
            CallServer.invokeApi.setUserName(name!!).subscribe(object : ResponseCallback<BaseResponse<*>> {
                override fun onValidResponse(response: BaseResponse<*>) {
                    settingProvider.setUsername(name)
                }
            })
            listener?.onConfirm()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initBinding(inflater, R.layout.enter_name_dialog)
        binding.setViewModel(viewModel)
        setupWindowStyle()
        return binding.root
    }

    companion object {
        fun newInstance() = EnterNameDialog()
    }
}
