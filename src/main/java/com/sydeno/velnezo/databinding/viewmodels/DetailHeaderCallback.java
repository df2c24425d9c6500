/*
 * Response callback that hands each valid BaseResponse to the view model's onHeaderResponse. It
 * sends along the Rx SingleEmitter captured at construction, so the view model gets the emitter
 * that belongs to this request.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import io.reactivex.SingleEmitter;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallback;

public final class DetailHeaderCallback implements ResponseCallback<BaseResponse> {
    public final DetailHeaderViewModel detailHeaderViewModel;
    /**
     * Only stored here and passed back with the response.
     */
    public final SingleEmitter responseObserver;

    public DetailHeaderCallback(DetailHeaderViewModel detailHeaderViewModel, SingleEmitter responseObserver) {
        this.detailHeaderViewModel = detailHeaderViewModel;
        this.responseObserver = responseObserver;
    }

    @Override
    public final void onValidResponse(BaseResponse baseResponse) {
        this.detailHeaderViewModel.onHeaderResponse(this.responseObserver, baseResponse);
    }
}
