/*
 * Response callback that routes each valid BaseResponse to a
 * MainFragmentViewModel.ResponseHandler's handleResponse. The handler, not this callback, decides
 * what the response means.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallback;

public final class MainFragmentStatsCallback implements ResponseCallback<BaseResponse> {
    public final MainFragmentViewModel.ResponseHandler owner;

    public MainFragmentStatsCallback(MainFragmentViewModel.ResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onValidResponse(BaseResponse baseResponse) {
        this.owner.handleResponse(baseResponse);
    }
}
