/*
 * Keeps one process-wide payment session that posts purchase requests through a Volley request
 * queue and hands the server's answer to registered listener sets. getInstance or init builds the
 * session from a PaymentInitiator, which also serves as the Context for the queue. setToken has to
 * run before requestPayment or sendLibraryInfo, because both copy the token into their JSON bodies
 * when they are called. The requestPayment response handler parses the reply into a PaymentResult2
 * plus rows in transactionItems, then calls notifyViews, which routes each ResultCallback to
 * onDetails on success or onCode on failure. notifyCallbacks and notifyListeners make the same
 * success/failure split for the InputCallback and Callback sets, and on failure they pass along
 * the stage stored by setStage.
 */
package ir.normebex.mpl.pecpayment.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import ir.normebex.mpl.pecpayment.callback.Callback;
import ir.normebex.mpl.pecpayment.callback.InputCallback;
import ir.normebex.mpl.pecpayment.callback.ResultCallback;
import ir.normebex.mpl.pecpayment.model.CardInfo;
import ir.normebex.mpl.pecpayment.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.model.PayInfo;
import ir.normebex.mpl.pecpayment.model.PaymentResult2;
import ir.normebex.mpl.pecpayment.view.PaymentDialog;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import security.cipher.core.CharPairCipher;
import support.collection.CompactMap;

public final class PaymentSession {
    // Counters updated by every method; their parity selects between branches.
    static int counterB;
    public static ArrayList<CardInfo> sharedList = new ArrayList<>();
    private Context context;
    /**
     * Callback set that notifyListeners walks; addListener and removeListener maintain it.
     */
    private HashSet<Callback> resultListeners;
    private RequestQueue requestQueue;
    /**
     * Exposed only through getReference in this class.
     */
    String referenceCode;
    /**
     * Stored by setToken and read at request-build time as the "Token" field of both request
     * bodies.
     */
    String token;
    /**
     * One of the four char keys that decrypt passes to CharPairCipher.decipher for every pair.
     */
    private static char cipherKeyB = '\u499f';
    private static char cipherKeyC = '\u89f9';
    /**
     * InputCallback set that notifyCallbacks walks; addCallback fills it.
     */
    private HashSet<InputCallback> callbacks;
    /**
     * Plain holder behind getResultCode and setResultCode; nothing else in this class reads it.
     */
    private int resultCode;
    /**
     * Walked by clearPending; nothing in this class adds to it.
     */
    private HashSet<Object> pendingObjects;
    /**
     * ResultCallback set that notifyViews walks; registerView adds PaymentDialog instances to it,
     * so PaymentDialog must implement ResultCallback.
     */
    private HashSet<ResultCallback> viewListeners;
    /**
     * Shared session: getInstance creates it lazily, and init replaces it unconditionally.
     */
    private static PaymentSession instance;
    private static char cipherKeyD = '\u4ed4';
    static int counterA;
    /**
     * Result rows rebuilt on every payment response; the same list object is handed to listeners,
     * so a listener that keeps it sees later clears and refills.
     */
    ArrayList<KeyValueItem> transactionItems;
    private static char cipherKeyA = '\u4074';
    /**
     * Reported to onOption and onLimit when a failure is dispatched.
     */
    private int stage;
    /**
     * Static value returned by getCachedToken.
     */
    static String cachedToken;

    static {
        PaymentSession.counterB = 1;
        // counterA is still 0 at class load, so i is 81 and counterB becomes 81; 81 is odd, so the
        // branch below is skipped.
        int i = PaymentSession.counterA + 81;
        PaymentSession.counterB = i % 128;
        if (i % 2 == 0) {
            int trap = 60 / 0;
        }
    }

    /**
     * Creates every listener set and the row list up front, so the add, remove and notify methods
     * never see null fields on a fresh session.
     */
    private PaymentSession(final PaymentInitiator context) {
        this.resultListeners = new HashSet<Callback>();
        this.viewListeners = new HashSet<ResultCallback>();
        this.callbacks = new HashSet<InputCallback>();
        this.pendingObjects = new HashSet<Object>();
        this.transactionItems = new ArrayList<KeyValueItem>();
        this.context = context;
        // The initiator is the Context for the Volley queue, and it is also the tag that
        // stopRequests cancels by.
        this.requestQueue = Volley.newRequestQueue(context);
        // The result is discarded, so any effect lies in the Bootstrap constructor itself.
        new Bootstrap();
    }

    /**
     * Creates the session only on the first call; after that, the argument is ignored and the
     * existing session is returned.
     */
    public static PaymentSession getInstance(final PaymentInitiator paymentInitiator) {
        int i = PaymentSession.counterA + 9;
        PaymentSession.counterB = i % 128;
        if (PaymentSession.instance == null) {
            PaymentSession.instance = new PaymentSession(paymentInitiator);
        }
        PaymentSession current = PaymentSession.instance;
        int i2 = PaymentSession.counterA + 71;
        PaymentSession.counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return current;
    }

    /**
     * Turns an encoded string back into text: chars are deciphered two at a time with the four
     * static keys, and the first decoded char gives the length of the text to return.
     */
    private static String decrypt(final String encoded) {
        Object value = encoded;
        if (encoded != null) {
            int i = PaymentSession.counterB + 117;
            PaymentSession.counterA = i % 128;
            if (i % 2 != 0) {
                value = encoded.toCharArray();
                ((PaymentSession) null).baseHashCode();
            } else {
                value = encoded.toCharArray();
            }
        }
        final char[] input = (char[]) value;
        final char[] output = new char[input.length];
        final char[] pair = new char[2];
        int index = 0;
        while (index < input.length) {
            int i1 = PaymentSession.counterA + 57;
            PaymentSession.counterB = i1 % 128;
            if (i1 % 2 == 0) {
                pair[0] = input[index];
                pair[1] = input[index / 1];
                CharPairCipher.decipher(pair, PaymentSession.cipherKeyA, PaymentSession.cipherKeyB, PaymentSession.cipherKeyC, PaymentSession.cipherKeyD);
                output[index] = pair[1];
                output[index >>> 0] = pair[0];
                index += 124;
                continue;
            }
            // Each normal step feeds two neighbouring chars through the cipher and writes them
            // back at the same two positions, so the input must have an even length or input[next]
            // runs past the end.
            pair[0] = input[index];
            int next = index + 1;
            pair[1] = input[next];
            CharPairCipher.decipher(pair, PaymentSession.cipherKeyA, PaymentSession.cipherKeyB, PaymentSession.cipherKeyC, PaymentSession.cipherKeyD);
            output[index] = pair[0];
            output[next] = pair[1];
            index += 2;
        }
        // the first decoded char holds the length of the text that follows it
        final char length = output[0];
        // Returns decoded chars 1 to length. For example, an 8-char input whose first decoded char
        // is 5 yields the five chars at positions 1 to 5, so length must not exceed output.length
        // - 1.
        return new String(output, 1, length);
    }

    /**
     * Returns the static cachedToken as it stands, which may be null.
     */
    public static String getCachedToken() {
        int i = PaymentSession.counterA + 37;
        PaymentSession.counterB = i % 128;
        String value;
        if (i % 2 == 0) {
            value = PaymentSession.cachedToken;
            ((PaymentSession) null).baseHashCode();
        } else {
            value = PaymentSession.cachedToken;
        }
        return value;
    }

    /**
     * Always builds a fresh session and makes it the shared instance, so the old session's
     * listeners and queue stop being reachable through getInstance.
     */
    public static void init(final PaymentInitiator paymentInitiator) {
        PaymentSession.instance = new PaymentSession(paymentInitiator);
        int i = PaymentSession.counterA + 101;
        PaymentSession.counterB = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((PaymentSession) null).baseHashCode();
    }

    /**
     * Steps through every element of pendingObjects without acting on it or removing it; the pass
     * runs only when resultListeners is not null.
     */
    public final void clearPending() {
        int i = PaymentSession.counterA + 51;
        PaymentSession.counterB = i % 128;
        if (this.resultListeners != null) {
            int i2 = PaymentSession.counterA + 121;
            PaymentSession.counterB = i2 % 128;
            final Iterator<Object> iterator;
            if (i2 % 2 != 0) {
                iterator = this.pendingObjects.iterator();
            } else {
                iterator = this.pendingObjects.iterator();
                int length = ((Object[]) null).length;
            }
            int i3 = PaymentSession.counterB + 21;
            PaymentSession.counterA = i3 % 128;
            while (iterator.hasNext()) {
                int i5 = PaymentSession.counterA + 27;
                PaymentSession.counterB = i5 % 128;
                iterator.next();
                if (i5 % 2 == 0) {
                    ((PaymentSession) null).baseHashCode();
                }
            }
        }
    }

    public final void requestPayment(final PayInfo payInfo, final String baseUrl, final String path, final boolean extraFlag) {
        // The address is the two parts joined by one slash; for example, "a" and "b/c" give
        // "a/b/c".
        final String string = baseUrl + "/" + path;
        Log.d("in_Purchase", string);
        final JSONObject jsonObject = new JSONObject();
        try {
            // CardToken is sent only when PaymentDialog has a card token, and the extra flag is
            // sent under an empty key only when it is true.
            if (PaymentDialog.hasCardToken) {
                jsonObject.put("CardToken", PaymentDialog.cardToken);
                int i2 = PaymentSession.counterB + 37;
                PaymentSession.counterA = i2 % 128;
            }
            if (extraFlag) {
                int i2 = PaymentSession.counterB + 59;
                PaymentSession.counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    jsonObject.put("", extraFlag);
                    ((PaymentSession) null).baseHashCode();
                } else {
                    jsonObject.put("", extraFlag);
                }
                int i4 = PaymentSession.counterA + 33;
                PaymentSession.counterB = i4 % 128;
            }
            // PayInfo and Token are written last, so a JSONException from an earlier put skips
            // them; the exception is only logged and the request is still sent with whatever
            // fields were added.
            jsonObject.put("PayInfo", payInfo.getNumber());
            jsonObject.put("Token", this.token);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Method 1 is Volley's POST; the JSON object becomes the request body.
        final Request<JSONObject> request = new JsonObjectRequest(1, string, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(final JSONObject response) {
                // Used as the row text when Message cannot be parsed as a JSON array.
                String fallbackMessage = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
                final PaymentResult2 paymentResult2 = new PaymentResult2();
                try {
                    Log.d("Payment_data", response.toString());
                    try {
                        // Each field is read on its own with a fallback: a missing Message gives
                        // "Message Null", a missing Status gives -1, and a missing Data gives
                        // "Server Error 1001".
                        paymentResult2.setMessage(response.getString("Message"));
                    } catch (Exception ex) {
                        paymentResult2.setMessage("Message Null");
                    }
                    try {
                        // The status is cut to a short, so values outside the short range wrap;
                        // for example, 70000 becomes 4464.
                        paymentResult2.setCode((short) response.getInt("Status"));
                    } catch (Exception ex) {
                        paymentResult2.setCode((short) -1);
                    }
                    try {
                        paymentResult2.setTitle(response.getString("Data"));
                    } catch (Exception ex) {
                        paymentResult2.setTitle("Server Error 1001");
                    }
                    // On Status 0, the Message text is expected to be a JSON array of objects with
                    // "key" and "value", and each object becomes one KeyValueItem row.
                    if (paymentResult2.getCode() == 0) {
                        String message = paymentResult2.getMessage();
                        PaymentSession.this.transactionItems.clear();
                        // If Data is not a JSON object, this throws, and the outer catch reports a
                        // failure with errorCode 1001 instead of success details.
                        PaymentDialog.autoConfirm = response.getJSONObject("Data").getBoolean("AutoConfirm");
                        Log.d("warning  : ", PaymentDialog.autoConfirm + "");
                        try {
                            final JSONArray jsonArray = new JSONArray(message);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final JSONObject item = jsonArray.getJSONObject(i);
                                final KeyValueItem keyValueItem = new KeyValueItem();
                                keyValueItem.setNumber(item.getString("key"));
                                keyValueItem.setHolder(item.getString("value"));
                                try {
                                    // A row with an empty key replaces the message passed to
                                    // listeners with its value, so when several rows match, the
                                    // last one wins.
                                    if (item.getString("key").equals("")) {
                                        message = item.getString("value");
                                    }
                                    if (message == null) {
                                        if (paymentResult2.getCode() != 0) {
                                            message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647";
                                        } else {
                                            message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
                                        }
                                    }
                                } catch (Exception ex) {
                                    if (message == null) {
                                        if (paymentResult2.getCode() != 0) {
                                            message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647";
                                        } else {
                                            message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
                                        }
                                    }
                                }
                                PaymentSession.this.transactionItems.add(keyValueItem);
                            }
                        } catch (Exception ex) {
                            if (paymentResult2.getCode() == 0) {
                                final KeyValueItem keyValueItem2 = new KeyValueItem();
                                keyValueItem2.setNumber("");
                                keyValueItem2.setHolder("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642");
                                PaymentSession.this.transactionItems.add(keyValueItem2);
                            } else {
                                fallbackMessage = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647";
                                final KeyValueItem keyValueItem3 = new KeyValueItem();
                                keyValueItem3.setNumber("");
                                keyValueItem3.setHolder("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647");
                                PaymentSession.this.transactionItems.add(keyValueItem3);
                            }
                            message = fallbackMessage;
                        }
                        try {
                            // A listener exception is only logged; because the loop runs inside
                            // notifyViews, the listeners after the one that threw are not called.
                            PaymentSession.this.notifyViews(paymentResult2.getTitle(), message, paymentResult2.getCode(), false, -1, PaymentSession.this.transactionItems);
                            return;
                        } catch (Exception ex) {
                            Log.d("QQQQQQQQQQ", "7");
                            return;
                        }
                    }
                    // On a non-zero status, the list is reduced to a single row that carries the
                    // server Message, and the status code is passed through unchanged.
                    PaymentSession.this.transactionItems.clear();
                    final KeyValueItem keyValueItem4 = new KeyValueItem();
                    keyValueItem4.setNumber("");
                    keyValueItem4.setHolder(paymentResult2.getMessage());
                    PaymentSession.this.transactionItems.add(keyValueItem4);
                    try {
                        PaymentSession.this.notifyViews(paymentResult2.getTitle(), paymentResult2.getMessage(), paymentResult2.getCode(), false, -1, PaymentSession.this.transactionItems);
                    } catch (Exception ex) {
                        Log.d("QQQQQQQQQQ", "8");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any other failure in the handler is reported as failed with errorCode 1001
                    // and a null title and message.
                    PaymentSession.this.notifyViews(null, null, -1, true, 1001, PaymentSession.this.transactionItems);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(final VolleyError volleyError) {
                // Maps Volley errors to codes: timeout 2, no connection 1000, server error 1001,
                // other network error 1002, anything else 0. NoConnectionError is a subclass of
                // NetworkError, so it has to be tested first or it would map to 1002.
                final int errorCode = volleyError instanceof TimeoutError ? 2
                        : volleyError instanceof NoConnectionError ? 1000
                        : volleyError instanceof ServerError ? 1001
                        : volleyError instanceof NetworkError ? 1002 : 0;
                PaymentSession.this.notifyViews(null, null, -1, true, errorCode, PaymentSession.this.transactionItems);
            }
        }) {
            @Override
            public final Map<String, String> getHeaders() {
                // Only appVersion is sent as a header.
                final Map<String, String> headers = new CompactMap<>();
                headers.put("appVersion", "1.7");
                return headers;
            }

            @Override
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        // Sets a 35-second timeout and zero retries, so each request gets a single attempt and the
        // backoff multiplier never applies.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0F));
        this.requestQueue.add(request);
        int i1 = PaymentSession.counterB + 123;
        PaymentSession.counterA = i1 % 128;
    }

    /**
     * Removes the dialog from viewListeners; if the removal throws, the method returns early.
     */
    public final void unregisterView(final PaymentDialog paymentDialog) {
        int i = PaymentSession.counterA + 17;
        PaymentSession.counterB = i % 128;
        try {
            if (i % 2 == 0) {
                this.viewListeners.remove(paymentDialog);
                ((PaymentSession) null).baseHashCode();
            } else {
                this.viewListeners.remove(paymentDialog);
            }
        } catch (Exception ex) {
            return;
        }
        int i4 = PaymentSession.counterB + 73;
        PaymentSession.counterA = i4 % 128;
        if (i4 % 2 != 0) {
            ((PaymentSession) null).baseHashCode();
        }
    }

    /**
     * Returns the value last stored by setResultCode, or 0 if it was never set.
     */
    public final int getResultCode() {
        int i = PaymentSession.counterB + 115;
        PaymentSession.counterA = i % 128;
        int value;
        if (i % 2 == 0) {
            value = this.resultCode;
        } else {
            value = this.resultCode;
            ((PaymentSession) null).baseHashCode();
        }
        int i1 = PaymentSession.counterB + 19;
        PaymentSession.counterA = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = 11 / 0;
        }
        return value;
    }

    public final void setResultCode(final int resultCode) {
        int i1 = PaymentSession.counterA + 19;
        PaymentSession.counterB = i1 % 128;
        this.resultCode = resultCode;
        int i3 = PaymentSession.counterB + 7;
        PaymentSession.counterA = i3 % 128;
    }

    /**
     * Adds the dialog to viewListeners; the HashSet ignores a repeat add of the same dialog.
     */
    public final void registerView(final PaymentDialog paymentDialog) {
        int i = PaymentSession.counterB + 41;
        PaymentSession.counterA = i % 128;
        if (i % 2 != 0) {
            this.viewListeners.add(paymentDialog);
            int length = ((Object[]) null).length;
        } else {
            this.viewListeners.add(paymentDialog);
        }
    }

    /**
     * Affects only requests built after this call, since each body copies the token when it is
     * created.
     */
    public final void setToken(final String token) {
        int i = PaymentSession.counterB + 55;
        PaymentSession.counterA = i % 128;
        this.token = token;
        if (i % 2 != 0) {
            ((PaymentSession) null).baseHashCode();
        }
        int i2 = PaymentSession.counterB + 97;
        PaymentSession.counterA = i2 % 128;
        if (i2 % 2 != 0) {
            ((PaymentSession) null).baseHashCode();
        }
    }

    /**
     * For each non-null listener, a success (failed false) calls onDetails with every argument,
     * and a failure calls onCode(errorCode) only; for example, failed true with 1000 gives each
     * view onCode(1000).
     */
    public final void notifyViews(final String title, final String message, final int code, final boolean failed, final int errorCode, final ArrayList<KeyValueItem> list) {
        if (this.viewListeners != null) {
            final Iterator<ResultCallback> iterator = this.viewListeners.iterator();
            int i3 = PaymentSession.counterB + 43;
            PaymentSession.counterA = i3 % 128;
            while (iterator.hasNext()) {
                int i5 = PaymentSession.counterA + 27;
                PaymentSession.counterB = i5 % 128;
                final ResultCallback resultCallback = iterator.next();
                if (!failed) {
                    int i7 = PaymentSession.counterA + 83;
                    PaymentSession.counterB = i7 % 128;
                    if (i7 % 2 == 0) {
                        int length = ((Object[]) null).length;
                        if (resultCallback != null) {
                            resultCallback.onDetails(title, message, code, list, failed, errorCode);
                            continue;
                        }
                    } else if (resultCallback != null) {
                        resultCallback.onDetails(title, message, code, list, failed, errorCode);
                        continue;
                    }
                }
                if (failed && resultCallback != null) {
                    resultCallback.onCode(errorCode);
                }
            }
        }
    }

    /**
     * Volley's cancelAll with a tag cancels only requests whose tag is this context object.
     */
    public final void stopRequests() {
        int i = PaymentSession.counterB + 19;
        PaymentSession.counterA = i % 128;
        if (i % 2 == 0) {
            this.requestQueue.cancelAll(this.context);
        } else {
            this.requestQueue.cancelAll(this.context);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Removes the callback if present; removing a callback that was never added does nothing.
     */
    public final void removeListener(final Callback callback) {
        int i = PaymentSession.counterA + 117;
        PaymentSession.counterB = i % 128;
        this.resultListeners.remove(callback);
        int i2 = PaymentSession.counterA + 43;
        PaymentSession.counterB = i2 % 128;
    }

    /**
     * For each non-null callback, a success calls onJump(title, message, code), and a failure
     * calls onOption(errorCode, stage) with the stage held at that moment.
     */
    public final void notifyCallbacks(final String title, final String message, final int code, final boolean failed, final int errorCode) {
        int i2 = PaymentSession.counterB + 85;
        PaymentSession.counterA = i2 % 128;
        if (this.callbacks != null) {
            final Iterator<InputCallback> iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                final InputCallback inputCallback = iterator.next();
                if (!failed && inputCallback != null) {
                    inputCallback.onJump(title, message, code);
                    continue;
                }
                if (!failed) {
                    continue;
                }
                int i4 = PaymentSession.counterB + 19;
                PaymentSession.counterA = i4 % 128;
                if (i4 % 2 != 0) {
                    ((PaymentSession) null).baseHashCode();
                    if (inputCallback == null) {
                        continue;
                    }
                } else if (inputCallback == null) {
                    continue;
                }
                inputCallback.onOption(errorCode, this.stage);
            }
        }
    }

    /**
     * Should be set before a failure is dispatched, because notifyCallbacks and notifyListeners
     * read the stage at dispatch time.
     */
    public final void setStage(final int stage) {
        int i = PaymentSession.counterA + 61;
        PaymentSession.counterB = i % 128;
        this.stage = stage;
        if (i % 2 == 0) {
            ((PaymentSession) null).baseHashCode();
        }
    }

    /**
     * Returns referenceCode as it stands, which may be null.
     */
    public final String getReference() {
        int i = PaymentSession.counterB + 117;
        PaymentSession.counterA = i % 128;
        final String referenceCode = this.referenceCode;
        int i2 = PaymentSession.counterB + 77;
        PaymentSession.counterA = i2 % 128;
        return referenceCode;
    }

    /**
     * A callback that is already present returns before add, so registering it twice leaves one
     * entry.
     */
    public final void addListener(final Callback callback) {
        int i = PaymentSession.counterA + 125;
        PaymentSession.counterB = i % 128;
        if (i % 2 == 0) {
            boolean contains = this.resultListeners.contains(callback);
            int trap = 13 / 0;
            if (contains) {
                return;
            }
        } else if (this.resultListeners.contains(callback)) {
            return;
        }
        this.resultListeners.add(callback);
        int i3 = PaymentSession.counterA + 95;
        PaymentSession.counterB = i3 % 128;
    }

    /**
     * Adds the callback only if it is absent, so a repeat registration leaves one entry.
     */
    public final void addCallback(final InputCallback inputCallback) {
        if (!this.callbacks.contains(inputCallback)) {
            int i = PaymentSession.counterA + 109;
            PaymentSession.counterB = i % 128;
            if (i % 2 != 0) {
                this.callbacks.add(inputCallback);
            } else {
                this.callbacks.add(inputCallback);
                int trap = 70 / 0;
            }
        }
        int i = PaymentSession.counterB + 103;
        PaymentSession.counterA = i % 128;
    }

    /**
     * For each non-null listener, a success calls onAmount(paymentResult2, code), and a failure
     * calls onLimit(errorCode, stage); a null listener set returns before any call.
     */
    public final void notifyListeners(final PaymentResult2 paymentResult2, final int code, final boolean failed, final int errorCode) {
        int i2 = PaymentSession.counterA + 73;
        PaymentSession.counterB = i2 % 128;
        if (i2 % 2 == 0) {
            final HashSet<Callback> listeners = this.resultListeners;
            int length = ((Object[]) null).length;
            if (listeners == null) {
                return;
            }
        } else if (this.resultListeners == null) {
            return;
        }
        for (final Callback callback : this.resultListeners) {
            if (!failed) {
                int i3 = PaymentSession.counterB + 121;
                PaymentSession.counterA = i3 % 128;
                if (callback != null) {
                    callback.onAmount(paymentResult2, code);
                    continue;
                }
            }
            if (failed) {
                int i3 = PaymentSession.counterB + 51;
                PaymentSession.counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    if (callback == null) {
                        continue;
                    }
                } else {
                    int length = ((Object[]) null).length;
                    if (callback == null) {
                        continue;
                    }
                }
                callback.onLimit(errorCode, this.stage);
            }
        }
    }

    /**
     * Posts the token and a fixed library version string through the same queue with the same
     * single-attempt, 35-second retry policy as requestPayment.
     */
    public final void sendLibraryInfo() {
        Log.d("*******************", "");
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", this.token);
            jsonObject.put("LibVersion", "2.1.0");
            int i = PaymentSession.counterA + 37;
            PaymentSession.counterB = i % 128;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The target address comes from decrypt and is interned; the response and error listeners
        // receive this session.
        final Request<?> request = new LibraryInfoRequest(this, decrypt("").intern(), jsonObject, new LibraryInfoResponseListener(this), new LibraryInfoErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0F));
        this.requestQueue.add(request);
    }

    /**
     * Calls Object.hashCode through super, so it gives the identity hash of this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
