package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.PeriodSelectorBase
import com.sydeno.velnezo.databinding.viewmodels.RankFragmentViewModel
import com.sydeno.velnezo.utils.GameTypes.PlayMode
import com.sydeno.velnezo.viewmodelfactories.RankViewModelFactory

// The rankings (tag rank_fragment): the users of one ranking by the period picked in the period strip
class RankFragment : BaseFragment<PeriodSelectorBase, RankFragmentViewModel>() {

    private lateinit var rankType: PlayMode

    override fun initArgs() {
        rankType = arguments?.getSerializable("rank_type") as PlayMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, RankViewModelFactory(requireContext(), hostActivity, rankType))
                .get(RankFragmentViewModel::class.java)
        bindObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_rank)
        binding.rankList.layoutManager = LinearLayoutManager(context)
        binding.titleText.setText(viewModel.titleId)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(rankType: PlayMode): RankFragment {
            val fragment = RankFragment()
            val args = Bundle()
            args.putSerializable("rank_type", rankType)
            fragment.arguments = args
            return fragment
        }
    }
}
