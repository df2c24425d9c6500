package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.QuestDetailBinding
import com.sydeno.velnezo.databinding.viewmodels.QuestViewModel
import com.sydeno.velnezo.models.Quest
import com.velnezo.customview.animation.position.PositionEntry
import com.velnezo.customview.animation.position.RewardAnimator

/**
 * The daily quests: [QuestViewModel] lists them, a claimed quest's rewards fly in one after the other.
 */
class QuestFragment : BaseFragment<QuestDetailBinding, QuestViewModel>() {

    private fun showQuestAnimation(data: Triple<Quest, PositionEntry, PositionEntry?>?) {
        if (data == null) return
        RewardAnimator(binding.container, data.second) {
            data.third?.let { RewardAnimator(binding.container, it).start() }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun bindObservers() {
        super.bindObservers()
        viewModel.getRewardEvents().observe(this, Observer {
            showQuestAnimation(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_quests)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(QuestViewModel::class.java)
        lifecycle.addObserver(viewModel)
        bindObservers()
    }

    companion object {

        @JvmStatic
        fun newInstance() = QuestFragment()
    }
}
