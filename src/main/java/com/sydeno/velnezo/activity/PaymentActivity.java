/*
 * Shows a payment page in a WebView whose URL comes from the "bank_url" extra. The page reports
 * back through a JavaScript object named app. When the page calls bankResult, the string goes back
 * to the launching activity under "result_data" with result code 10002, and this activity closes.
 */
package com.sydeno.velnezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import java.util.HashMap;
import java.util.Map;

public class PaymentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // The launching intent must carry extras holding "bank_url"; without extras, getExtras()
        // is null and this line throws.
        String url = getIntent().getExtras().getString("bank_url");

        WebView webView = findViewById(R.id.main_wv);
        Map<String, String> postData = new HashMap<>();
        // The two-argument loadUrl treats this map as extra HTTP request headers, so the full
        // ticket is sent as a header named ticket.
        postData.put("ticket", SettingProvider.getFullTicket(this));

        webView.loadUrl(url, postData);
        // Installing a WebViewClient keeps link navigation inside this WebView instead of handing
        // it to an external browser.
        webView.setWebViewClient(new WebViewClient() {
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PaymentBridge(this), "app");
    }

    class PaymentBridge {
        private PaymentActivity activity;

        PaymentBridge(PaymentActivity activity) {
            this.activity = activity;
        }

        /**
         * Page script calls this as app.bankResult(...). It sets the result and finishes the
         * enclosing activity, so only the first call has any effect.
         */
        @JavascriptInterface
        public void bankResult(String result) {
            Intent intent = new Intent();
            intent.putExtra("result_data", result);
            setResult(10002, intent);
            finish();
        }
    }
}
