package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.HeaderSectionBinding
import com.sydeno.velnezo.databinding.viewmodels.RecordFinishViewModel
import com.sydeno.velnezo.models.RecordFinish
import com.sydeno.velnezo.viewmodelfactories.RecordResultViewModelFactory

/**
 * The record's finish screen (tag RecordResultFragment): [RecordFinishViewModel] shows the run's score, coins and
 * best record; Continue starts a new run while the user has lives, else the screen closes.
 */
class RecordFinishFragment : BaseFragment<HeaderSectionBinding, RecordFinishViewModel>() {

    override fun bindObservers() {
        super.bindObservers()
        viewModel.dismissSignal.observe(this, Observer { dismissBottomBar() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_record_result)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recordFinish = arguments?.getParcelable<RecordFinish>("record_finish") ?: RecordFinish()
        viewModel = ViewModelProviders.of(this, RecordResultViewModelFactory(hostActivity, requireContext(), recordFinish))
            .get(RecordFinishViewModel::class.java)
        bindObservers()
    }

    companion object {

        @JvmStatic
        fun newInstance(recordFinish: RecordFinish) = RecordFinishFragment().apply {
            arguments = Bundle().apply { putParcelable("record_finish", recordFinish) }
        }
    }
}
