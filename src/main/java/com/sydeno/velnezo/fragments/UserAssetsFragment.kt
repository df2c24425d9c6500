package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.UserAssetsBinding
import com.sydeno.velnezo.databinding.viewmodels.UserAssetsViewModel
import com.sydeno.velnezo.models.BuyAsset
import com.sydeno.velnezo.models.UserAsset
import com.sydeno.velnezo.viewmodelfactories.UserAssetsViewModelFactory
import com.velnezo.dialog.buyassetsdialog.BuyAssetsDialog
import com.velnezo.dialog.buyassetsdialog.OnBuyAssetListener
import com.velnezo.dialog.buylife.BuyLifeDialog
import com.velnezo.dialog.buylife.PurchaseListener

/**
 * The inventory: [UserAssetsViewModel] lists the user's assets after the lives, coins and infinite-life rows;
 * an asset opens its offers, the lives rows the life shop, the coins row the store.
 */
class UserAssetsFragment : BaseFragment<UserAssetsBinding, UserAssetsViewModel>() {

    private fun showBuyAssetsDialog(userAsset: UserAsset) {
        val dialog = BuyAssetsDialog.newInstance(userAsset)
        dialog.callback = object : OnBuyAssetListener {
            override fun onBuyAssetSelected(asset: BuyAsset, position: Int) {
                viewModel.applyBuyAsset(asset, position)
            }
        }
        dialog.showBaseDialog(fragmentManager!!)
    }

    private fun showBuyLifeDialog() {
        val dialog = BuyLifeDialog()
        dialog.setTimer(object : PurchaseListener {
            override fun onDestroy() {
            }

            override fun onItemSelected(position: Int) {
                viewModel.updateHintCount()
                viewModel.syncInfiniteLife()
            }
        })
        dialog.showBaseDialog(fragmentManager!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun bindObservers() {
        super.bindObservers()
        viewModel.itemClickEvent.observe(this, Observer { showBuyAssetsDialog(it) })
        viewModel.infoEvent.observe(this, Observer { showBuyLifeDialog() })
        viewModel.shopEvent.observe(this, Observer { hostActivity.showStore() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_user_assets)
        binding.lifecycleOwner = this
        binding.setUserAssetsViewModel(viewModel)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, UserAssetsViewModelFactory(requireContext())).get(UserAssetsViewModel::class.java)
        lifecycle.addObserver(viewModel)
        bindObservers()
    }

    companion object {

        @JvmStatic
        fun newInstance() = UserAssetsFragment()
    }
}
