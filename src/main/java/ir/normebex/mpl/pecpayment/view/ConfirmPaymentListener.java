/*
 * Ends the payment as confirmed: the initiator gets result code 2 with errorType 201, state 2 and
 * the static PaymentInitiator.orderId under "OrderID". Then the dialog closes, PaymentApi.init
 * runs again and the activity finishes.
 */
package ir.normebex.mpl.pecpayment.view;

import android.content.DialogInterface;
import android.content.Intent;

import ir.normebex.mpl.pecpayment.api.PaymentApi;

/**
 * reports state 2 with the order id and closes the initiator
 */
final class ConfirmPaymentListener implements DialogInterface.OnClickListener {
    private PaymentInitiator initiator;

    ConfirmPaymentListener(PaymentInitiator initiator) {
        this.initiator = initiator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentApi.getInstance(PaymentInitiator.context).removeCardListener(this.initiator);
        Intent intent = new Intent();
        intent.putExtra("errorType", 201);
        intent.putExtra("OrderID", PaymentInitiator.orderId);
        intent.putExtra("state", 2);
        this.initiator.setResult(2, intent);
        // Saved cards, token and paymentInProgress are left untouched here, unlike the abandon and
        // error paths.
        PaymentInitiator.dismissPaymentDialog();
        PaymentApi.init(PaymentInitiator.context);
        this.initiator.finish();
    }
}
