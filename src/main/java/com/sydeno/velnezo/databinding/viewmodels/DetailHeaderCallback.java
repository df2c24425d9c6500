package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.callback.ResponseCallback;

public final class DetailHeaderCallback implements ResponseCallback {
    public final DetailHeaderViewModel detailHeaderViewModel;
    public final f.a.q responseObserver;

    public DetailHeaderCallback(DetailHeaderViewModel detailHeaderViewModel, f.a.q responseObserver) {
        this.detailHeaderViewModel = detailHeaderViewModel;
        this.responseObserver = responseObserver;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        this.detailHeaderViewModel.onHeaderResponse(this.responseObserver, baseResponse);
    }
}
