/*
 * Shows two avatar lists, one with snapping and one horizontal, and drives them from LiveData in
 * the view model. onCreate gets the view model from a factory and registers the observers;
 * onCreateView then inflates the binding and sets up both lists. Each scroll handler posts its
 * work to the list, so it runs on a later pass of the main thread. Clicking an avatar opens a
 * purchase dialog, and confirming it passes the avatar back to the view model.
 */
package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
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
        // The binding must be inflated before it is used below; setViewModel relies on viewModel,
        // which onCreate assigned earlier.
        inflateBinding(inflater, R.layout.fragment_edit_profile)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setupRecyclerViews()
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is built from the context, and the observers are registered here, before the
        // binding exists.
        val factory = EditProfileViewModelFactory(context!!)
        viewModel = ViewModelProviders.of(this, factory).get(AvatarEditViewModel::class.java)
        bindObservers()
    }

    /**
     * Observers use the fragment as lifecycle owner, so LiveData delivers values only once the
     * fragment is started, after onCreateView has set the binding.
     */
    override fun bindObservers() {
        super.bindObservers()

        viewModel.isValid.observe(this, Observer(this::applyGenderProfile))
        viewModel.avatarClickEvent.observe(this, Observer(::purchaseAvatar))

        viewModel.selectedIndex.observe(this, Observer(this::scrollRvViewTo))
        viewModel.scrollPosition.observe(this, Observer(this::scrollRv2To))

        // The payload is ignored: every error event shows the not-enough-gold dialog.
        viewModel.errorEvent.observe(this, Observer { WarningDialog.createNotEnoughGoldDialog(activity) })
        viewModel.noDataEvent.observe(this, Observer { showAlertDialog() })
        viewModel.navigateBackEvent.observe(this, Observer { enableViewModel() })

        viewModel.frontVisible.observe(this, Observer { if (it != null) scrollRvView(it) })
        viewModel.backVisible.observe(this, Observer { if (it != null) scrollRv2View(it) })
    }

    private fun applyGenderProfile(isValid: Boolean) {
        // Exits unless the value is valid and a gender is set; true chooses the man layout, false
        // the woman layout.
        if (!isValid || viewModel.gender.value == null) return
        val binding = if (viewModel.gender.value!!) binding.manInclude.rootLayout else binding.womanInclude.rootLayout
        viewModel.uploadAvatarImage(binding)

    }

    private fun scrollRvView(isFront: Boolean) {
        val dir = if (isFront) -1 else 1
        this.binding.avatarList.post {
            val layoutManager = this.binding.avatarList.layoutManager as CenterLayoutManager
            // Takes the middle of the visible range and steps one item; first 4, last 8 and front
            // give (4+8)/2-1 = 5.
            val position = (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2 + dir
            this.binding.avatarList.smoothScrollToPosition(position)
        }
    }

    private fun scrollRv2View(isFront: Boolean) {
        val dir = if (isFront) -1 else 1
        this.binding.avatarBackList.post {
            val layoutManager = this.binding.avatarBackList.layoutManager as CenterLayoutManager
            // Clamped at zero; first 0, last 1 and front give 0-1, which becomes 0.
            val position = ((layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2 + dir).coerceAtLeast(0)
            this.binding.avatarBackList.smoothScrollToPosition(position)
            // The modulo wraps the position onto the backs list; position 7 with 5 backs uses
            // index 2, whose id then filters the avatars.
            val colorId = viewModel.colorAdapter.backs[position % viewModel.colorAdapter.backs.size].backId()
            viewModel.filterAvatar(colorId)
        }
    }

    /**
     * A positive distance smooth-scrolls straight to it. Any other value is negated into a
     * position: the list jumps there, then smooth-scrolls three items further back 10 ms later.
     * For example, -10 jumps to 10, then moves to 7.
     */
    private fun scrollRvViewTo(distance: Int) {
        val forward = distance > 0
        this.binding.avatarList.post(Runnable {

            if (forward) {
                this.binding.avatarList.smoothScrollToPosition(distance)
            } else {
                val layoutManager = this.binding.avatarList.layoutManager as CenterLayoutManager
                layoutManager.scrollToPosition((-distance))
                val handler = Handler()
                // jump close to the target first, then finish the scroll shortly after
                handler.postDelayed({ this.binding.avatarList.smoothScrollToPosition(-distance - 3) }, 10)
            }
        })
    }

    /**
     * Same logic as scrollRvViewTo, but for the back list, and driven by scrollPosition.
     */
    private fun scrollRv2To(distance: Int) {
        val forward = distance > 0
        this.binding.avatarBackList.post(Runnable {

            if (forward) {
                this.binding.avatarBackList.smoothScrollToPosition(distance)
            } else {
                val layoutManager = this.binding.avatarBackList.layoutManager as CenterLayoutManager
                layoutManager.scrollToPosition((-distance))
                val handler = Handler()
                // jump close to the target first, then finish the scroll shortly after
                handler.postDelayed({ this.binding.avatarBackList.smoothScrollToPosition(-distance - 3) }, 10)
            }
        })
    }

    private fun setupRecyclerViews() {
        binding.avatarList.layoutManager = CenterLayoutManager(requireContext())
        binding.avatarList.setHasFixedSize(true)
        LinearSnapHelper().attachToRecyclerView(binding.avatarList)

        // Only the back list's orientation is set here; the avatar list keeps its layout manager's
        // default.
        val layoutManager = CenterLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.avatarBackList.layoutManager = layoutManager
    }


    private fun purchaseAvatar(avatar: Avatar) {
        // The dialog is shown the view model's total price instead of the avatar's own price; the
        // own price is restored in the listener before the purchase request.
        val tempPrice = avatar.price
        avatar.price = viewModel.totalPrice.value!!
        val dialog = BuyAvatarDialog.newInstance(avatar)
        dialog.setListener(object : AvatarListener {
            override fun onAvatarSelected(avatar: Avatar) {
                avatar.price = tempPrice
                viewModel.purchaseAvatar(avatar)
            }
        })
        dialog.showBaseDialog(parentFragmentManager)
    }

    /**
     * A navigate-back event shows the main fragment through the host activity.
     */
    private fun enableViewModel() {
        hostActivity.showMainFragment(true)
    }

    private fun showAlertDialog() {
        // Reports a missing-data event with a generic error text and an okay button.
        WarningDialog.createWithText(activity, getString(R.string.error), getString(R.string.okay))

    }

}
