/*
 * Phone-number entry screen on a binding base fragment. onCreate gets the view model and registers
 * observers. onCreateView then inflates the layout and wires it up. After the first layout pass,
 * the phone field gets focus and the keyboard. A submit event starts the SMS retriever and hands
 * off to the host's verify screen. The is_backable argument, set by newInstance, controls header
 * visibility and back popping.
 */
package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.EnterPhoneBinding
import com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel

class SignInFragment : BaseFragment<EnterPhoneBinding, EnterPhoneViewModel>() {

    private var isBackable: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        inflateBinding(inflater, R.layout.fragment_enter_phone)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // This depends on initArgs having set isBackable first; until then it is false and the
        // header stays invisible.
        binding.headerLayout.visibility = if (isBackable) View.VISIBLE else View.INVISIBLE
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(EnterPhoneViewModel::class.java)
        bindObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun bindObservers() {
        super.bindObservers()

        // The event's value is ignored, so any emission starts the flow.
        viewModel.submitEvent.observe(this, Observer { signInWithGoogle() })
        // With no attached context, this presets the error to null instead of the message.
        viewModel.error.setValue(context?.getString(R.string.mobile_number_error))
    }

    override fun dismissBottomBar() {
        if (isBackable) hostActivity.popBackToFragment()
    }

    override fun initArgs() {
        // Missing arguments or a missing key both give false.
        this.isBackable = arguments?.getBoolean("is_backable") ?: false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so focus and keyboard are requested once, not
                // on every layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.phoneEditText.requestFocusFromTouch()
                showKeyboard(binding.phoneEditText)
            }
        })
    }

    private fun signInWithGoogle() {
        com.google.android.gms.auth.api.phone.SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        // A mobile value that is not a String would throw ClassCastException here.
        hostActivity.showVerify(viewModel.mobile.value as String?, viewModel.enteredPhone, isBackable)
    }

    companion object {

        @JvmStatic
        fun newInstance(isBackable: Boolean): SignInFragment {
            val fragment = SignInFragment()
            val args = Bundle()
            args.putBoolean("is_backable", isBackable)
            fragment.arguments = args
            return fragment
        }

    }

}
