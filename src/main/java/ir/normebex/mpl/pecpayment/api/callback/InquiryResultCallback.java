package ir.normebex.mpl.pecpayment.api.callback;

import ir.normebex.mpl.pecpayment.data.model.InquiryResult;

/** Hears the gateway's answer to the transfer inquiry (CardApiClient.transferCard). */
public interface InquiryResultCallback {
    void onInquiryResult(InquiryResult result, int errorCode, String message);
}
