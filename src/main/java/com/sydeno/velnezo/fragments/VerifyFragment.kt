package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.PinEntryBinding
import com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel2
import com.sydeno.velnezo.models.EnterPhone
import com.sydeno.velnezo.viewmodelfactories.EnterPhoneViewModelFactory

class VerifyFragment : BaseFragment<PinEntryBinding, EnterPhoneViewModel2>() {

    private var phone: String? = null
    private var enterPhone: EnterPhone? = null
    private var isBackable: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        inflateBinding(inflater, R.layout.fragment_verify)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.pinView.setPinViewEventListener(viewModel.pinListener)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, EnterPhoneViewModelFactory(requireContext(), hostActivity, phone, enterPhone))
                .get(EnterPhoneViewModel2::class.java)
        bindObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun dismissBottomBar() {
        if (isBackable) hostActivity.popBackToFragment()
    }

    override fun initArgs() {
        this.phone = arguments?.getString("phone")
        this.enterPhone = arguments?.getParcelable("enter_phone")
        this.isBackable = arguments?.getBoolean("is_backable") ?: false
    }

    companion object {

        @JvmStatic
        fun newInstance(phone: String?, enterPhone: EnterPhone?, isBackable: Boolean): VerifyFragment {
            val fragment = VerifyFragment()
            val args = Bundle()
            args.putString("phone", phone)
            args.putParcelable("enter_phone", enterPhone)
            args.putBoolean("is_backable", isBackable)
            fragment.arguments = args
            return fragment
        }

    }

}
