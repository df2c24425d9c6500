package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h_2
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.ScreenBinding
import com.sydeno.velnezo.viewmodelfactories.EditProfileViewModelFactory
import com.sydeno.velnezo.databinding.viewmodels.AvatarEditViewModel
import com.sydeno.velnezo.helper.CenterLayoutManager
import com.sydeno.velnezo.models.Avatar
import com.velnezo.dialog.avatar.BuyAvatarDialog
import com.velnezo.dialog.avatar.AvatarListener
import com.velnezo.dialog.util.WarningDialog

class AvatarPickerFragment : BaseFragment<ScreenBinding, AvatarEditViewModel>() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        inflateBinding(inflater, R.layout.screen)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupRecyclerViews()
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = EditProfileViewModelFactory(context!!)
        viewModel = ViewModelProviders.of(this, factory).get(AvatarEditViewModel::class.java)
        bindObservers()
    }

    override fun bindObservers() {
        super.bindObservers()

        viewModel.isValidLive.observe(this, Observer(this::applyGenderProfile))
        viewModel.avatarClickEvent.observe(this, Observer(::purchaseAvatar))

        viewModel.selectedIndexLive.observe(this, Observer(this::scrollRvViewTo))
        viewModel.scrollPositionLive.observe(this, Observer(this::scrollRv2To))

        viewModel.sessionExpiredEvent.observe(this, Observer { WarningDialog.createNotEnoughGoldDialog(parentActivity) })
        viewModel.errorEvent.observe(this, Observer { showAlertDialog() })
        viewModel.navigateBackEvent.observe(this, Observer { enableViewModel() })

        viewModel.frontVisibleLive.observe(this, Observer { if (it != null) scrollRvView(it) })
        viewModel.backVisibleLive.observe(this, Observer { if (it != null) scrollRv2View(it) })
    }

    private fun applyGenderProfile(isValid: Boolean) {
        if (!isValid || viewModel.gender.value == null) return
        val binding = if (viewModel.gender.value!!) binding.headerBinding.cnsProfile else binding.cnsWoman.cnsProfile
        viewModel.uploadAvatarImage(binding)

    }

    private fun scrollRvView(isFront: Boolean) {
        val dir = if (isFront) -1 else 1
        this.binding.rv.post {
            val layoutManager = this.binding.rv.layoutManager as CenterLayoutManager
            val position = (layoutManager.Z1() + layoutManager.c2()) / 2 + dir
            this.binding.rv.o1(position)
        }
    }

    private fun scrollRv2View(isFront: Boolean) {
        val dir = if (isFront) -1 else 1
        this.binding.rv2.post {
            val layoutManager = this.binding.rv2.layoutManager as CenterLayoutManager
            val position = (layoutManager.Z1() + layoutManager.c2()) / 2 + dir
            this.binding.rv2.o1(position)
            val colorId = viewModel.colorAdapter.items[position % viewModel.colorAdapter.items.size].id
            viewModel.setColorId(colorId)
        }
    }

    private fun scrollRvViewTo(distance: Int) {
        val forward = distance > 0
        this.binding.rv.post(Runnable {

            if (forward) {
                this.binding.rv.o1(distance)
            } else {
                val layoutManager = this.binding.rv.layoutManager as CenterLayoutManager
                layoutManager.x1((-distance))
                val handler = Handler()
                // jump close to the target first, then finish the scroll shortly after
                handler.postDelayed({ this.binding.rv.o1(-distance - 3) }, 10)
            }
        })
    }

    private fun scrollRv2To(distance: Int) {
        val forward = distance > 0
        this.binding.rv2.post(Runnable {

            if (forward) {
                this.binding.rv2.o1(distance)
            } else {
                val layoutManager = this.binding.rv2.layoutManager as CenterLayoutManager
                layoutManager.x1((-distance))
                val handler = Handler()
                // jump close to the target first, then finish the scroll shortly after
                handler.postDelayed({ this.binding.rv2.o1(-distance - 3) }, 10)
            }
        })
    }

    private fun setupRecyclerViews() {
        binding.rv.layoutManager = CenterLayoutManager(requireContext())
        binding.rv.setHasFixedSize(true)
        h_2().b(binding.rv)

        val layoutManager = CenterLayoutManager(requireContext())
        layoutManager.D2(RecyclerView.HORIZONTAL)
        binding.rv2.layoutManager = layoutManager
    }


    private fun purchaseAvatar(avatar: Avatar) {
        val tempPrice = avatar.price
        avatar.price = viewModel.totalPriceLive.value!!
        val dialog = BuyAvatarDialog.newInstance(avatar)
        dialog.setListener(object : AvatarListener {
            override fun onAvatarSelected(avatar: Avatar) {
                avatar.price = tempPrice
                viewModel.purchaseAvatar(avatar)
            }
        })
        dialog.showBaseDialog(fragmentManager!!)
    }

    private fun enableViewModel() {
        hostActivity.updateState(true)
    }

    private fun showAlertDialog() {
        WarningDialog.createWithText(parentActivity, getString(R.string.error), getString(R.string.okay))

    }

}
