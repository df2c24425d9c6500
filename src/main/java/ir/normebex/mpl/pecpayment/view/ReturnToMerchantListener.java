package ir.normebex.mpl.pecpayment.view;

import android.content.DialogInterface;
import android.content.Intent;

import ir.normebex.mpl.pecpayment.api.PaymentApi;

/**
 *
 * if you want to abandon payment activity
 *  your result callback status is 4.
 *  remove the callback , close the payment activity
 *  return to your activity
 */
final class ReturnToMerchantListener implements DialogInterface.OnClickListener {
    private PaymentInitiator initiator;

    ReturnToMerchantListener(PaymentInitiator initiator) {
        this.initiator = initiator;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentApi.getInstance(PaymentInitiator.context).removeCardListener(this.initiator);
        Intent intent = new Intent();
        intent.putExtra("errorType", 201);
        intent.putExtra("state", 4);
        this.initiator.setResult(4, intent);
        PaymentInitiator.clearSavedCards();
        PaymentInitiator.dismissPaymentDialog();
        PaymentInitiator.paymentInProgress = false;
        PaymentApi.init(PaymentInitiator.context);
        this.initiator.finish();
    }
}
