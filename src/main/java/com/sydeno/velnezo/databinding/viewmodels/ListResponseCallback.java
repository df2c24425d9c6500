/*
 * Response callback that passes each valid BaseResponse unchanged to the owning ListViewModel2's
 * onListResponse. It keeps no other state and does no work of its own.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallback;

public final class ListResponseCallback implements ResponseCallback<BaseResponse> {
    public final ListViewModel2 viewModel;

    public ListResponseCallback(ListViewModel2 listViewModel2) {
        this.viewModel = listViewModel2;
    }

    @Override
    public final void onValidResponse(BaseResponse baseResponse) {
        this.viewModel.onListResponse(baseResponse);
    }
}
