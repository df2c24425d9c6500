package ir.normebex.mpl.pecpayment.view;

import android.content.DialogInterface;
import android.content.Intent;

import ir.normebex.mpl.pecpayment.api.PaymentApi;
import ir.normebex.mpl.pecpayment.api.PaymentService;
import ir.normebex.mpl.pecpayment.api.PaymentService2;
import ir.normebex.mpl.pecpayment.api.PaymentSession;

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
        PaymentService2.getInstance(PaymentInitiator.context).removeStepListener(this.initiator);
        Intent data = new Intent();
        data.putExtra("errorType", 201);
        data.putExtra("state", 4);
        this.initiator.setResult(4, data);
        PaymentInitiator.access$2200();
        PaymentInitiator.access$2400();
        PaymentInitiator.access$2500();
        PaymentInitiator.paymentInProgress = false;
        PaymentService.init(PaymentInitiator.context);
        PaymentApi.init(PaymentInitiator.context);
        PaymentService2.init(PaymentInitiator.context);
        PaymentSession.init(PaymentInitiator.context);
        this.initiator.finish();
    }
}
