package ir.normebex.mpl.pecpayment.view;

import android.app.Dialog;
import android.view.View;

import ir.normebex.mpl.pecpayment.api.listener.PaymentListener;
import ir.normebex.mpl.pecpayment.data.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult;

import java.util.ArrayList;

/**
 * The purchase dialog of PaymentInitiator. Its statics are what PaymentApi sends with a payment (a saved
 * card's token) and what the gateway answered (AutoConfirm); the keyboard scrolls scrollView.
 */
public final class PaymentDialog extends Dialog implements PaymentListener {
    public static View scrollView;
    public static String cardToken;
    public static boolean tokenEnabled;
    public static boolean autoConfirm;
    private final PaymentInitiator initiator;

    public PaymentDialog(PaymentInitiator initiator) {
        super(initiator);
        this.initiator = initiator;
    }

    @Override
    public void onPaymentResult(PaymentResult result, String message, int status, ArrayList<KeyValueItem> items, boolean failed, int errorCode) {
        initiator.alert(message, new ConfirmPaymentListener(initiator));
    }

    @Override
    public void onError(int errorCode) {
        initiator.alert("خطا در ارتباط با درگاه (" + errorCode + ")", new AbandonPaymentListener(initiator));
    }
}
