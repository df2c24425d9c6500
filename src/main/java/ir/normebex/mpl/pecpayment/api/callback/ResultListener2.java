package ir.normebex.mpl.pecpayment.api.callback;

import ir.normebex.mpl.pecpayment.data.model.InitData;

/** Hears the gateway's answer to the card-to-card start; errorType 0 = started. */
public interface ResultListener2 {
    void onInitResult(InitData initData, int errorType);
}
