package ir.normebex.mpl.pecpayment.api.listener;

import ir.normebex.mpl.pecpayment.data.model.PaymentResult;

/** Hears the gateway's answer to the purchase start (PaymentApi.sendTokenRequest). */
public interface CardListener {
    void onCardResult(PaymentResult result, String message, int status);

    void onCardError(int errorCode);
}
