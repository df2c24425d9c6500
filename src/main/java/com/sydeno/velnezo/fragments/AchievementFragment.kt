/*
 * Shows the achievements screen and plays a reward animation for each event that the view model's
 * reward stream emits. Each event pairs position entries with an achievement. RewardAnimator runs
 * over binding.container with those entries. When it finishes, the achievement may open a
 * SpinnerDialog. The view model is also a lifecycle observer: it is added in onCreate and removed
 * in onDestroy.
 */
package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.spinner.SpinnerDialog
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.AchievementBinding
import com.sydeno.velnezo.databinding.viewmodels.AchievementViewModel
import com.sydeno.velnezo.models.Achievement
import com.velnezo.customview.animation.position.PositionEntry
import com.velnezo.customview.animation.position.RewardAnimator

/**
 * A simple [Fragment] subclass.
 * Use the [AchievementFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AchievementFragment : BaseFragment<AchievementBinding, AchievementViewModel>() {

    /**
     * Shows the spinner dialog only when at least one reward has type 6. A null achievement, a
     * null reward list, no match or a fragment with no activity returns without showing anything.
     */
    private fun showRewardDialog(achievement: Achievement?) {
        achievement?.rewards?.let { rewards ->
            rewards.find { it.type == 6 } ?: return
            activity?.let {
                val spinnerDialog = SpinnerDialog.newInstance()
                spinnerDialog.showDialog(it.supportFragmentManager)
            }
        }
    }

    private fun showAchievementAnimation(data: Pair<PositionEntry, Achievement>?) {
        if (data == null || data.first == null) return
        val entries = data.first!!
        // The completion lambda passes the paired achievement to showRewardDialog, so any dialog
        // appears only after the animation ends.
        RewardAnimator(binding.container, entries) {
            showRewardDialog(data.second)
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addObserver call made in onCreate, so the view model stops receiving this
        // fragment's lifecycle events.
        lifecycle.removeObserver(viewModel)
    }

    override fun bindObservers() {
        super.bindObservers()
        viewModel.apply {
            getRewardEvents().observe(this@AchievementFragment, Observer {
                showAchievementAnimation(it)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_achievements)
        binding.lifecycleOwner = this
        binding.model = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be assigned here before addObserver and bindObservers, since both
        // dereference it; onCreateView later binds this same instance to the layout.
        viewModel = ViewModelProviders.of(this).get(AchievementViewModel::class.java)
        lifecycle.addObserver(viewModel)
        bindObservers()
    }

    companion object {

        @JvmStatic
        fun newInstance() = AchievementFragment()
    }
}
