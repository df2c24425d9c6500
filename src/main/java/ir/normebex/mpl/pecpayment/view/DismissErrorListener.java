/*
 * Closes the payment after an error: the initiator gets result code 4 with errorType 201 and state
 * 4. Saved cards are cleared, the in-progress flag is reset, PaymentApi.init runs again and the
 * activity finishes.
 */
package ir.normebex.mpl.pecpayment.view;

import android.content.DialogInterface;
import android.content.Intent;

import ir.normebex.mpl.pecpayment.api.PaymentApi;

/**
 * dismisses the error: reports state 4, resets the services and closes the initiator
 */
final class DismissErrorListener implements DialogInterface.OnClickListener {
    private PaymentInitiator initiator;

    DismissErrorListener(PaymentInitiator initiator) {
        this.initiator = initiator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentApi.getInstance(PaymentInitiator.context).removeCardListener(this.initiator);
        Intent result = new Intent();
        result.putExtra("errorType", 201);
        result.putExtra("state", 4);
        this.initiator.setResult(4, result);
        PaymentInitiator.dismissPaymentDialog();
        // The token is kept here; only AbandonPaymentListener clears it.
        PaymentInitiator.clearSavedCards();
        PaymentInitiator.paymentInProgress = false;
        PaymentApi.init(PaymentInitiator.context);
        this.initiator.finish();
    }
}
