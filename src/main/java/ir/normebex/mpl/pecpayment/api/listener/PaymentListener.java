package ir.normebex.mpl.pecpayment.api.listener;

import ir.normebex.mpl.pecpayment.data.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult;

import java.util.ArrayList;

/** Hears the gateway's answer to a purchase payment (PaymentApi.sendPayment). */
public interface PaymentListener {
    void onPaymentResult(PaymentResult result, String message, int status, ArrayList<KeyValueItem> items, boolean failed, int errorCode);

    void onError(int errorCode);
}
