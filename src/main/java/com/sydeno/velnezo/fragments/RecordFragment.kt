package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.RecordFragmentBinding
import com.sydeno.velnezo.databinding.viewmodels.RecordFragmentViewModel
import com.sydeno.velnezo.viewmodelfactories.RecordViewModelFactory

/**
 * The record screen: [RecordFragmentViewModel] shows the user's records (Record/ScoreData) and the record
 * ranking, and starts a record run (the pre-start screen) while the user has lives.
 */
class RecordFragment : BaseDetailFragment<RecordFragmentBinding, RecordFragmentViewModel>() {

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun bindObservers() {
        super.bindObservers()
        viewModel.getRankPositionEvents().observe(this, Observer { binding.rankList.scrollToPosition(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_record)
        binding.lifecycleOwner = this
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, RecordViewModelFactory(requireContext(), hostActivity))
            .get(RecordFragmentViewModel::class.java)
        lifecycle.addObserver(viewModel)
        bindObservers()
    }

    companion object {

        @JvmStatic
        fun newInstance() = RecordFragment()
    }
}
