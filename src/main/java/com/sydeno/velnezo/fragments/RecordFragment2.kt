package com.sydeno.velnezo.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.RecordDetailBinding
import com.sydeno.velnezo.databinding.viewmodels.RecordViewModel
import com.sydeno.velnezo.helper.QuestionImageLoader
import com.sydeno.velnezo.models.RecordResult
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.viewmodelfactories.RecordPreStartViewModelFactory
import com.velnezo.dialog.util.WarningDialog

/**
 * The record pre-start screen (tag RecordPreStartFragment): [RecordViewModel] shows the lap, the lives and the
 * help prices, buys a missing life with coins, loads the lap's question images and opens the record game.
 */
class RecordFragment2 : BaseDetailFragment<RecordDetailBinding, RecordViewModel>() {

    private fun loadQuestionImages(questions: List<com.sydeno.velnezo.models.Questions>) {
        QuestionImageLoader(requireActivity()).loadQuestionImages(requireContext().applicationContext, questions)
            .subscribe(object : SuccessSingleObserver<Array<Drawable?>> {
                override fun onSuccess(images: Array<Drawable?>) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.onImagesReady(arrayListOf(*images) as ArrayList<Drawable>)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelAutoNext()
    }

    override fun bindObservers() {
        super.bindObservers()
        viewModel.questionsLiveData.observe(this, Observer { loadQuestionImages(it) })
        viewModel.noLifeSignal.observe(this, Observer { WarningDialog.createNotEnoughGoldDialog(requireActivity()) })
        viewModel.coinUsageEvent.observe(this, Observer { deductGold(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_record_pre_start)
        binding.lifecycleOwner = this
        binding.setViewModel(detailHeaderViewModel)
        binding.setMainViewModel(viewModel)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recordResult = arguments?.getParcelable<RecordResult>("record_result") ?: RecordResult()
        val withBack = arguments?.getBoolean("with_back") ?: false
        viewModel = ViewModelProviders.of(this, RecordPreStartViewModelFactory(hostActivity, recordResult, withBack))
            .get(RecordViewModel::class.java)
        bindObservers()
    }

    companion object {

        @JvmStatic
        fun newInstance(recordResult: RecordResult, withBack: Boolean) = RecordFragment2().apply {
            arguments = Bundle().apply {
                putParcelable("record_result", recordResult)
                putBoolean("with_back", withBack)
            }
        }
    }
}
