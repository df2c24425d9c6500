/*
 * Builds a CategoryFragmentViewModel for ViewModelProvider from the listener, setting provider,
 * category index and challenge result given at construction. Before the challenge result is handed
 * over, it is wrapped in a BaseResponse, so the view model receives it in the same envelope as a
 * response. Any other requested class ends in an IllegalArgumentException.
 */
package com.sydeno.velnezo.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.databinding.viewmodels.CategoryFragmentViewModel
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

class CategoryViewModelFactory(
    private val mainInterActionListener: MainInterActionListener,
    private val settingProvider: SettingProvider,
    private val categoryIndex: Int,
    private var challengeResult: ChallengeResult

) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(CategoryFragmentViewModel::class.java)) {
            // Each create call makes a fresh BaseResponse, built with argument 1, and sets its
            // data to the current challengeResult.
            val baseResponse: BaseResponse<ChallengeResult> = BaseResponse(1)
            baseResponse.data = challengeResult
            @Suppress("UNCHECKED_CAST")
            return CategoryFragmentViewModel(mainInterActionListener, settingProvider, categoryIndex, baseResponse) as T
        }

        throw IllegalArgumentException("CategoryFragmentViewModel cast error")
    }
}
