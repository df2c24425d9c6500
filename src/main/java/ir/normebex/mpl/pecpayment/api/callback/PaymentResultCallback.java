package ir.normebex.mpl.pecpayment.api.callback;

import ir.normebex.mpl.pecpayment.data.model.PaymentResult;

/** Hears the gateway's answer to the transfer (CardApiClient.requestPayment). */
public interface PaymentResultCallback {
    void onPaymentResult(PaymentResult result, int errorCode);
}
