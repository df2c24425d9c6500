package ir.normebex.mpl.pecpayment.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import ir.normebex.mpl.pecpayment.R;
import ir.normebex.mpl.pecpayment.api.CardStorage;
import ir.normebex.mpl.pecpayment.api.PaymentApi;
import ir.normebex.mpl.pecpayment.api.listener.CardListener;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult;
import ir.normebex.mpl.pecpayment.data.model.TokenRequest2;

import java.io.UnsupportedEncodingException;

/**
 * The purchase screen of the SDK (extras Token and OrderID): asks the gateway to start the purchase and
 * shows the payment dialog; its alerts end it through the listeners in this package (state 2 or 4).
 */
public class PaymentInitiator extends Activity implements CardListener {
    static PaymentInitiator context;
    static Integer orderId;
    static String token;
    static boolean paymentInProgress;
    private static PaymentDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        token = getIntent().getStringExtra("Token");
        orderId = getIntent().getIntExtra("OrderID", 0);
        paymentInProgress = true;
        PaymentApi.init(this);
        PaymentApi.getInstance(this).addCardListener(this);
        try {
            PaymentApi.getInstance(this).sendTokenRequest(new TokenRequest2(token));
        } catch (UnsupportedEncodingException e) {
            onCardError(-1);
        }
    }

    @Override
    public void onCardResult(PaymentResult result, String message, int status) {
        if (status != 0) {
            alert(message, new ReturnToMerchantListener(this));
            return;
        }
        dialog = new PaymentDialog(this);
        PaymentApi.getInstance(this).addDialog(dialog);
        dialog.show();
    }

    @Override
    public void onCardError(int errorCode) {
        alert("خطا در ارتباط با درگاه (" + errorCode + ")", new DismissErrorListener(this));
    }

    final void alert(String message, DialogInterface.OnClickListener onClose) {
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("بازگشت", onClose)
                .show();
    }

    static void dismissPaymentDialog() {
        if (dialog != null) {
            PaymentApi.getInstance(context).removeDialog(dialog);
            dialog.dismiss();
            dialog = null;
        }
    }

    static void clearSavedCards() {
        CardStorage.cards.clear();
    }

    static void clearToken() {
        token = null;
    }
}
