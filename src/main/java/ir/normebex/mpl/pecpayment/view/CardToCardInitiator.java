/*
 * Activity that starts a card-to-card payment: onCreate reads the Token and OrderID extras, builds
 * an init request from device details and sends it through CardApiClient while a non-cancelable
 * progress dialog is up. onInitResult then either finishes with result code 5 on an error, or
 * checks whether the device is rooted before parsing the returned public key and opening a
 * CardToCardDialog sized to the screen. onPairReady, the PairCallback handed to that dialog, ends
 * the activity with result code 5. token, orderId, instance and cardDialog are static, so the
 * dialog and the permission callback share them; onCreate sets them again each time it runs.
 */
package ir.normebex.mpl.pecpayment.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import ir.normebex.mpl.pecpayment.R;
import ir.normebex.mpl.pecpayment.api.CardApiClient;
import ir.normebex.mpl.pecpayment.callback.PairCallback;
import ir.normebex.mpl.pecpayment.api.callback.ResultListener2;
import ir.normebex.mpl.pecpayment.util.AmountTextWatcher;
import ir.normebex.mpl.pecpayment.util.CryptoUtil;
import ir.normebex.mpl.pecpayment.data.model.InitData;
import ir.normebex.mpl.pecpayment.data.model.CtcInitRequest;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class CardToCardInitiator extends Activity implements ResultListener2, PairCallback {


    public ProgressDialog progressDialog;
    public static String token;
    public static Integer orderId;
    /**
     * Set in onCreate and used as the Context for dialogs, toasts and the API client; it refers to
     * the most recently created activity.
     */
    static CardToCardInitiator instance;
    /**
     * Kept static so that onRequestPermissionsResult can reach the dialog's sharingLayout.
     */
    private static CardToCardDialog cardDialog;

    // Returns the first non-loopback IPv4 address, or an empty string
    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        boolean isIPv4 = ip.indexOf(':') < 0;

                        if (isIPv4){
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        // Reached when no interface has a non-loopback IPv4 address or when enumeration throws;
        // the empty string is then sent as the client IP.
        return "";
    }


    @Override
    public final void onInitResult(final InitData initData, final int errorType) {

        Log.d("DDDDDWWWW", "1");
        // The progress dialog from onCreate is closed on every outcome, before any branching.
        progressDialog.dismiss();
        Log.d("DDDDDWWWW", "2");
        // Any non-zero errorType ends the activity at once with result code 5 and passes the error
        // and the order id back to the caller.
        if (errorType != 0) {
            Intent result = new Intent();
            result.putExtra("errorType", errorType);
            result.putExtra("OrderID", orderId);
            setResult(5, result);
            finish();
            return;
        }

        // On a rooted device the dialog opens only once the user has accepted the warning;
        // acceptance is stored as rooted=yes in the pec.root.satate preferences, so later runs
        // skip the prompt.
        if(AmountTextWatcher.isRooted())
        {
            SharedPreferences prefs = getSharedPreferences("pec.root.satate", Context.MODE_PRIVATE);
            String restoredText = prefs.getString("rooted", "no");

            if(restoredText.equals("yes")){

                // Each path that opens the dialog first passes the returned public key to
                // CryptoUtil.parseRsaKeys.
                CryptoUtil.parseRsaKeys(initData.getPublicKey());
                showVerificationDialog(token, orderId, initData);

            }

            else  {

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(CardToCardInitiator.instance, R.style.AppCompatAlertDialogStyle);

                    alertDialog.setTitle("هشدار");
                    alertDialog.setMessage(R.string.rooted);
                    // This button returns result code 5 with errorType, which is 0 here because
                    // the error branch has already returned.
                    alertDialog.setPositiveButton("انصراف", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent result = new Intent();
                            result.putExtra("errorType", errorType);
                            result.putExtra("OrderID", orderId);
                            setResult(5, result);
                            finish();
                        }
                    });

                    // This button opens the dialog and then saves the choice with apply, which
                    // writes to disk asynchronously.
                    alertDialog.setNegativeButton("ادامه", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            CryptoUtil.parseRsaKeys(initData.getPublicKey());
                            showVerificationDialog(token, orderId, initData);

                            SharedPreferences sharedPreferences = getSharedPreferences("pec.root.satate", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("rooted", "yes");
                            editor.apply();

                        }
                    });

                    alertDialog.show();
                } else {
                    // Below Honeycomb no warning dialog is built; the user sees only a toast, and
                    // the activity finishes with result code 5.
                    Toast.makeText(CardToCardInitiator.instance, R.string.root_string, Toast.LENGTH_SHORT).show();
                    Intent result = new Intent();
                    result.putExtra("errorType", errorType);
                    result.putExtra("OrderID", orderId);
                    setResult(5, result);
                    finish();
                }
            }

        }

        else {

            CryptoUtil.parseRsaKeys(initData.getPublicKey());
            showVerificationDialog(token, orderId, initData);
        }


    }

    @Override
    public final void onPairReady(String str, String s) {

        // Both values are put as strings here, while the other paths put errorType and OrderID as
        // ints, so the caller gets a different extra type on this path.
        Intent result = new Intent();
        result.putExtra("errorType", str);
        result.putExtra("OrderID", s);

        setResult(5, result);
        finish();
    }

    public final void showVerificationDialog(String token, int orderID, InitData initData) {

        cardDialog = new CardToCardDialog(CardToCardInitiator.instance, this, initData, token, orderID, this);
        cardDialog.show();
        // The back key cannot dismiss the dialog; it has to close through its own controls.
        cardDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = cardDialog.getWindow();
        // Copying the current attributes keeps the dialog's other window settings, so only the
        // width and height change below.
        lp.copyFrom(window.getAttributes());
        // The dialog takes four fifths of the screen width
        Point size = new Point();
        Display display = ((WindowManager) CardToCardInitiator.instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Below API 13, size stays 0 by 0, so the computed width is 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            display.getSize(size);
        }

        // For example, a display 1080 pixels wide gives a dialog 864 pixels wide.
        lp.width = size.x * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Log.d("HHHHHHHHHHHHHHHeight", lp.height+"");
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crashlytics starts first so that the token recorded below is attached to crash reports.
        Fabric.with(this, new Crashlytics());
        // This must be assigned before CardApiClient.getInstance and the dialogs use instance as
        // their Context.
        instance = this;
        CardApiClient.initialize(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        } else {
            progressDialog = new ProgressDialog(this);
        }


        Intent intent = getIntent();

        // Any exception while building or sending the request shows a toast and leaves the
        // activity open without setting a result.
        try {
            token = intent.getStringExtra("Token");
            Crashlytics.setString("token", token);

            // A missing OrderID extra becomes 0.
            orderId = intent.getIntExtra("OrderID", 0);

            CtcInitRequest ctcInitRequest = new CtcInitRequest();
            ctcInitRequest.setToken(token);
            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            ctcInitRequest.setDeviceId(androidId);
            ctcInitRequest.setClientPlatform("Android-" + Build.VERSION.RELEASE);
            // Manufacturer and model are joined with no separator.
            ctcInitRequest.setUserAgent(Build.MANUFACTURER + Build.MODEL);
            ctcInitRequest.setClientIp(getLocalIpAddress());

            progressDialog.setMessage("در حال اتصال به درگاه ، لطفا منتظر بمانید ...");
            progressDialog.setCancelable(false);
            // This button tells the client that the flow is closed and finishes with result code
            // 2, errorType 201 and state 2.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "بی خیال", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    CardApiClient.getInstance(CardToCardInitiator.instance).notifyClosed();
                    Intent result = new Intent();
                    result.putExtra("errorType", 201);
                    result.putExtra("OrderID", orderId);
                    result.putExtra("state", 2);
                    setResult(2, result);
                    finish();
                }
            });
            progressDialog.show();
            CardApiClient.getInstance(CardToCardInitiator.instance).initCardToCard(ctcInitRequest);


        } catch (Exception e) {
            Toast.makeText(CardToCardInitiator.instance, "خطایی رخ داده", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the progress dialog from leaking its window if the activity is
        // destroyed while it is showing.
        progressDialog.dismiss();
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {


        switch (requestCode) {
            case 1:
                // For request code 1, a granted first permission shares a screenshot of the
                // dialog's sharingLayout; a denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    CardToCardDialog.shareScreenshot(this, cardDialog.sharingLayout);

                }
                break;
        }
    }


}
