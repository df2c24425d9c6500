package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.ProgressListBinding
import com.sydeno.velnezo.databinding.viewmodels.ListViewModel
import com.sydeno.velnezo.utils.GameTypes.PlayMode
import com.sydeno.velnezo.viewmodelfactories.PrefsViewModelFactory

// A game-history tab of the profile (MatchesDetailsFragment / pageQuizGames): the user's games or quiz games,
// the next page loaded when the list is scrolled to its end
class MatchesFragment : BaseFragment<ProgressListBinding, ListViewModel>() {

    private lateinit var gameType: PlayMode

    override fun initArgs() {
        gameType = arguments?.getSerializable("game_type") as PlayMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, PrefsViewModelFactory(hostActivity, gameType))
                .get(ListViewModel::class.java)
        bindObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_matches_details)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(gameType: PlayMode): MatchesFragment {
            val fragment = MatchesFragment()
            val args = Bundle()
            args.putSerializable("game_type", gameType)
            fragment.arguments = args
            return fragment
        }
    }
}
