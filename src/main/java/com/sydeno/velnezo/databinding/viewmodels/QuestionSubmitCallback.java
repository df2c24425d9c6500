/*
 * Response callback for a question submission: each valid BaseResponse goes unchanged to the
 * AddQuestionViewModel's showResponse. The callback keeps nothing else.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.api.ResponseCallback;

public final class QuestionSubmitCallback implements ResponseCallback<BaseResponse> {
    public final AddQuestionViewModel viewModel;

    public QuestionSubmitCallback(AddQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onValidResponse(BaseResponse baseResponse) {
        this.viewModel.showResponse(baseResponse);
    }
}
