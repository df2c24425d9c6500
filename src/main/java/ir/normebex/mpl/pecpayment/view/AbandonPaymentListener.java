/*
 * Ends the payment as abandoned: it unregisters the initiator from PaymentApi's card listeners and
 * hands the activity result code 4 with errorType 201 and state 4. It then tears down the dialog,
 * saved cards, token and in-progress flag, calls PaymentApi.init again and finishes.
 */
package ir.normebex.mpl.pecpayment.view;

import android.content.DialogInterface;
import android.content.Intent;

import ir.normebex.mpl.pecpayment.api.PaymentApi;

/**
 * abandons the payment: reports state 4, resets the services and closes the initiator
 */
final class AbandonPaymentListener implements DialogInterface.OnClickListener {
    private PaymentInitiator initiator;

    AbandonPaymentListener(PaymentInitiator initiator) {
        this.initiator = initiator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentApi.getInstance(PaymentInitiator.context).removeCardListener(this.initiator);
        Intent data = new Intent();
        data.putExtra("errorType", 201);
        data.putExtra("state", 4);
        // setResult runs before finish so the result is delivered to the caller.
        this.initiator.setResult(4, data);
        PaymentInitiator.dismissPaymentDialog();
        PaymentInitiator.clearSavedCards();
        // Clearing the token is what sets this path apart from DismissErrorListener.
        PaymentInitiator.clearToken();
        PaymentInitiator.paymentInProgress = false;
        PaymentApi.init(PaymentInitiator.context);
        this.initiator.finish();
    }
}
