/*
 * Response callback that pairs each valid BaseResponse with the Statistics object given at
 * construction and passes both to ListViewModel2's onStatisticsResponse.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Statistics;
import com.sydeno.velnezo.network.api.ResponseCallback;

public final class StatisticsCallback implements ResponseCallback<BaseResponse> {
    public final ListViewModel2 viewModel;

    /**
     * Set once in the constructor, so every response this callback receives is delivered together
     * with this same object.
     */
    public final Statistics statistics;

    public StatisticsCallback(ListViewModel2 listViewModel2, Statistics statistics) {
        this.viewModel = listViewModel2;
        this.statistics = statistics;
    }

    @Override
    public final void onValidResponse(BaseResponse baseResponse) {
        this.viewModel.onStatisticsResponse(this.statistics, baseResponse);
    }
}
