/*
 * Factory that lets ViewModelProviders build a BuyAssetsViewModel with a UserAsset argument; a
 * request for any other class throws IllegalArgumentException, which keeps the unchecked cast
 * valid.
 */
package com.velnezo.dialog.buyassetsdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.models.UserAsset

class BuyAssetsViewModelFactory(private val userAsset: UserAsset) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BuyAssetsViewModel::class.java))
            return BuyAssetsViewModel(userAsset) as T
        throw IllegalArgumentException("BuyAssetsViewModel cast error")
    }

}
