/*
 * Response callback bound to a MainFragmentViewModel that passes each valid BaseResponse unchanged
 * to onRewardsLoaded. It holds only that view model reference.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallback;

public final class MainFragmentResultCallback implements ResponseCallback<BaseResponse> {
    public final MainFragmentViewModel viewModel;

    public MainFragmentResultCallback(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onValidResponse(BaseResponse baseResponse) {
        this.viewModel.onRewardsLoaded(baseResponse);
    }
}
