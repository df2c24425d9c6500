package com.sydeno.velnezo.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.activity.PaymentActivity;
import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.PecPaymentData;
import com.sydeno.velnezo.models.PaymentResultWebView;
import com.sydeno.velnezo.models.PecPaymentResult;
import com.sydeno.velnezo.models.SaleToken;
import com.sydeno.velnezo.models.SellItem;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.invoke.CallServer;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

/**
 * Buying a coin pack with money: the game server gives a sale token for the pack
 * (Buy/GetSaleToken), the PEC gateway's screen pays it (CardToCardInitiator, extras Token and OrderID),
 * or, when the server's config names a bank page (BankURL), that page in PaymentActivity (result 10002,
 * result_data {Result, Message}); its result goes back to the server (Buy/Callback), and the pack is given only
 * when the server answers that it was paid.
 */
public class SalePaymentManager {
    public static final int PAYMENT_REQUEST = 1001;
    private static SalePaymentManager instance;
    private final CompositeDisposable calls = new CompositeDisposable();
    private SellItem item;
    private SaleToken sale;

    public static SalePaymentManager getInstance() {
        if (instance == null) {
            instance = new SalePaymentManager();
        }
        return instance;
    }

    // The bank gateway is reached per payment; there is no store service to bind first
    public static Single<Boolean> connect(Activity activity) {
        return Single.just(true);
    }

    public void purchase(Activity activity, SellItem sellItem) {
        CallServer.getDefaultClient().getSaleToken(sellItem.getId(), 10).subscribe(new ResponseCallback<BaseResponse<SaleToken>>() {
            @Override
            public void onSubscribe(Disposable d) {
                calls.add(d);
            }

            @Override
            public void onValidResponse(BaseResponse<SaleToken> response) {
                SaleToken token = response.data;
                if (TextUtils.isEmpty(token.getToken())) {
                    Toast.makeText(activity, token.getErrorMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                item = sellItem;
                sale = token;
                // a bank page set by the server (DefaultConfig.BankURL, to which the token is appended) is paid in the app's web view
                String bankUrl = GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig().getBankUrl();
                if (!TextUtils.isEmpty(bankUrl)) {
                    activity.startActivityForResult(new Intent(activity, PaymentActivity.class).putExtra("bank_url", bankUrl + token.getToken()), PAYMENT_REQUEST);
                    return;
                }
                Intent intent = new Intent(activity, CardToCardInitiator.class);
                intent.putExtra("Token", token.getToken());
                intent.putExtra("OrderID", token.getOrderId());
                activity.startActivityForResult(intent, PAYMENT_REQUEST);
            }
        });
    }

    // The gateway screen's result (errorType, state) is reported to the server, which says whether it was paid
    public boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PAYMENT_REQUEST) return false;
        if (sale == null) return true;
        SellItem bought = item;
        Bundle extras = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
        PecPaymentData result = new PecPaymentData(String.valueOf(extras.get("errorType")), null, null, extras.getInt("state", resultCode));
        if (resultCode == 10002) {
            // the bank page's result: {Result, Message}
            PaymentResultWebView page = new Gson().fromJson(extras.getString("result_data"), PaymentResultWebView.class);
            result = new PecPaymentData(null, null, page.getMessage(), page.getResult());
        }
        PecPaymentResult payment = new PecPaymentResult(bought.getId(), sale.getSaleId(), sale.getOrderId(), sale.getToken(), result);
        item = null;
        sale = null;
        CallServer.getDefaultClient().sendPaymentCallback(payment).subscribe(new ResponseCallback<BaseResponse<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                calls.add(d);
            }

            @Override
            public void onValidResponse(BaseResponse<Boolean> response) {
                if (response.data) {
                    ((MainActivity) activity).applyPurchasedItem(bought);
                }
            }
        });
        return true;
    }

    public void release() {
        calls.clear();
    }
}
