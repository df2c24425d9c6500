package ir.normebex.mpl.pecpayment.view;

import android.content.DialogInterface;
import android.content.Intent;

import ir.normebex.mpl.pecpayment.api.PaymentApi;
import ir.normebex.mpl.pecpayment.api.PaymentService;
import ir.normebex.mpl.pecpayment.api.PaymentSession;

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
        PaymentService.getInstance(PaymentInitiator.context).removeCallback(this.initiator);
        Intent intent = new Intent();
        intent.putExtra("errorType", 201);
        intent.putExtra("state", 4);
        this.initiator.setResult(4, intent);
        PaymentInitiator.access$2400();
        PaymentInitiator.access$2200();
        PaymentInitiator.paymentInProgress = false;
        PaymentService.init(PaymentInitiator.context);
        PaymentApi.init(PaymentInitiator.context);
        PaymentSession.init(PaymentInitiator.context);
        this.initiator.finish();
    }
}
