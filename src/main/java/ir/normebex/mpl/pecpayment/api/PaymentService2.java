/*
 * Wraps one Volley request queue and one shared service object that exchange JSON with a payment
 * backend and report outcomes to registered listeners. fetchPaymentData posts a token and turns
 * the reply into PaymentDetails. It stores the nonce, amount, shop name, logo URL and saved cards
 * in static or session state, then calls notifyStep. sendPayment posts the token and pay info to a
 * URL the caller gives and reports through notifyResult. Either init or getInstance has to run
 * first, because both requests go to the static requestQueue that they create. Listener sets
 * belong to the instance, while the nonce, logo URL and queue are static and shared by every
 * caller.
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

import ir.normebex.mpl.pecpayment.api.listener.ResultListener;
import ir.normebex.mpl.pecpayment.api.listener.StatusListener;
import ir.normebex.mpl.pecpayment.api.listener.StepListener;
import ir.normebex.mpl.pecpayment.data.model.CardInfo;
import ir.normebex.mpl.pecpayment.data.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.data.model.PayInfo;
import ir.normebex.mpl.pecpayment.data.model.PaymentDetails;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult2;
import ir.normebex.mpl.pecpayment.data.model.PaymentSession;
import ir.normebex.mpl.pecpayment.data.model.ResponseData;
import ir.normebex.mpl.pecpayment.data.model.TokenRequest;
import ir.normebex.mpl.pecpayment.view.PaymentDialog;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one instance at a time in the static field instance; listeners register on that object and
 * are called back from the Volley response handlers.
 */
public final class PaymentService2 {
    /**
     * Replaced on every init call, but created by getInstance only when it is still null.
     */
    private static PaymentService2 instance;
    /**
     * Written by setNonce from the fetch response and read back through getNonce.
     */
    private static String nonce;
    /**
     * Shared by all instances and must be set by init or getInstance before any request is added
     * to it.
     */
    private static RequestQueue requestQueue;
    /**
     * Set from the LogoURL field of a fetch response; it keeps the earlier value until a response
     * supplies a new one.
     */
    public static String logoUrl;
    /**
     * Added to every index into encodedData in decodeString.
     */
    private static int decodeIndexBase = 1790767668;
    /**
     * Added to the requested length to give the number of chars decodeString produces.
     */
    private static int decodeLengthBias = 47;
    /**
     * Added to firstChar to give the first char decodeString appends.
     */
    private static int decodeCharBase = 130085871;

    // Flow-guard counters: flowIndex always stays even and flowSeed always stays odd.
    private static int flowIndex;
    private static int flowSeed = 1;
    /**
     * Bytes that decodeString reads, indexed from decodeIndexBase plus the caller's offset.
     */
    private static byte[] encodedData = new byte[]{65, 68, -70, 81, -90, 94, -90, 88, 76, -99, 88, -88, 86, 105, -103, 81, -90, 94, -90, 88, -84, 96, -107, -86, 92, 97, -18, 90, 104, -104, -83, -90, 17, -111, -81, 80, 109, 83, -90, -108, 80, -81, 83, 95, 0};

    /**
     * One list reused by every sendPayment reply: it is cleared and refilled each time, and the
     * same object is handed to listeners, so a listener that keeps the reference sees later
     * replies change it.
     */
    ArrayList<KeyValueItem> results = new ArrayList<>();
    /**
     * HashSet, so adding the same listener twice keeps one entry and the order of callbacks is not
     * fixed.
     */
    private HashSet<StepListener> stepListeners = new HashSet<>();
    private HashSet<ResultListener> resultListeners = new HashSet<>();
    private HashSet<StatusListener> statusListeners = new HashSet<>();
    private Context context;

    /**
     * PaymentInitiator is assigned to a Context field, so the initiator is itself a Context.
     */
    private PaymentService2(PaymentInitiator paymentInitiator) {
        this.context = paymentInitiator;
    }

    /**
     * Always builds a new queue and a new instance, replacing any earlier ones together with their
     * registered listeners.
     */
    public static void init(PaymentInitiator paymentInitiator) {
        requestQueue = Volley.newRequestQueue(paymentInitiator);
        new Bootstrap();
        instance = new PaymentService2(paymentInitiator);
        int step = flowSeed + 29;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 54 : 40) != 40) {
            int trap = 10 / 0;
        }
    }

    /**
     * Returns the value last stored by setNonce, or null if none has been stored.
     */
    static String getNonce() {
        int step = flowSeed + 65;
        flowIndex = step % 128;
        String value;
        if ((step % 2 != 0 ? 76 : 68) != 68) {
            value = nonce;
            int trap = 60 / 0;
        } else {
            value = nonce;
        }
        int next = flowSeed + 93;
        flowIndex = next % 128;
        int parity = next % 2;
        return value;
    }

    // Decodes a string from encodedData.
    private static String decodeString(short delta, int length, int firstChar, byte mask, int offset) {
        StringBuilder builder = new StringBuilder();
        // The number of chars to produce is the requested length plus decodeLengthBias.
        int count = length + decodeLengthBias;
        int countFromData;
        if (count == -1) {
            countFromData = 1;
        } else {
            countFromData = 0;
        }
        // Reached only when length plus decodeLengthBias equals -1; the count is then read from a
        // byte of encodedData plus the bias.
        if (countFromData != 0) {
            if ((encodedData != null ? 1 : 0) != 0) {
                count = (byte) (encodedData[decodeIndexBase + offset] + decodeLengthBias);
            } else {
                count = (short) (((short[]) null)[decodeIndexBase + offset] + decodeLengthBias);
            }
        }
        // A count of zero or less gives an empty string.
        if (count > 0) {
            int step = flowIndex + 53;
            flowSeed = step % 128;
            int position;
            int adjust;
            if ((step % 2 == 0 ? 25 : 15) != 15) {
                position = (offset + count) / 2 ^ decodeIndexBase;
                if (countFromData == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            } else {
                position = offset + count - 2 + decodeIndexBase;
                if (countFromData == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            }
            // Each char after the first is derived from the previous char and one byte of
            // encodedData, and the index then moves to the next byte to read.
            int index = position + adjust;
            char current = (char) (firstChar + decodeCharBase);
            builder.append(current);
            // Runs count minus one times because the first char is appended before the loop; a
            // count of 5 gives one initial char and four derived ones.
            for (int written = 1; (written < count ? 0 : 1) == 0; written++) {
                byte[] data = encodedData;
                if (data != null) {
                    int next = flowSeed + 85;
                    flowIndex = next % 128;
                    int nextIndex;
                    int nextChar;
                    if (next % 2 != 0) {
                        nextIndex = index + 126;
                        nextChar = current >> ((byte) (data[index] / delta) | mask);
                    } else {
                        nextIndex = index - 1;
                        nextChar = current + ((byte) (data[index] + delta) ^ mask);
                    }
                    current = (char) nextChar;
                    index = nextIndex;
                } else {
                    current += (short) (((short[]) null)[index] + delta) ^ mask;
                    index--;
                }
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Creates the queue and the instance only when they are missing, so after the first call the
     * initiator passed in is ignored for both; unlike init, it never replaces an existing
     * instance.
     */
    public static PaymentService2 getInstance(PaymentInitiator paymentInitiator) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(paymentInitiator);
        }
        new Bootstrap();
        if (instance == null) {
            instance = new PaymentService2(paymentInitiator);
        }
        PaymentService2 paymentService2 = instance;
        int step = flowIndex + 109;
        flowSeed = step % 128;
        int parity = step % 2;
        return paymentService2;
    }

    /**
     * Stores the value in the static nonce and returns it unchanged.
     */
    static String setNonce(String value) {
        int step = flowSeed + 17;
        flowIndex = step % 128;
        int marker = step % 2 != 0 ? 0 : 8;
        nonce = value;
        if (marker != 8) {
            ((PaymentService2) null).baseHashCode();
        }
        return value;
    }

    /**
     * Calls each result listener once: onResult with the result and item list when failed is
     * false, or onResultError with only errorCode when it is true; null entries receive nothing.
     */
    public final void notifyResult(PaymentResult2 paymentResult2, String message, int status, boolean failed, int errorCode, ArrayList<KeyValueItem> items) {
        AbstractCollection<ResultListener> listeners = resultListeners;
        if (listeners != null) {
            Iterator<ResultListener> iterator = listeners.iterator();
            while ((iterator.hasNext() ? 88 : 64) != 64) {
                ResultListener listener = iterator.next();
                // On success a non-null listener gets the full result and the loop moves on to the
                // next listener.
                if ((!failed ? 53 : 13) == 53) {
                    int step = flowIndex + 9;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    if (listener != null) {
                        int next = flowSeed + 111;
                        flowIndex = next % 128;
                        if (next % 2 != 0) {
                            listener.onResult(paymentResult2, message, status, items, failed, errorCode);
                            ((PaymentService2) null).baseHashCode();
                            continue;
                        }
                        listener.onResult(paymentResult2, message, status, items, failed, errorCode);
                        continue;
                    }
                }
                // Reached for a failure, or for a null listener on success, which this check then
                // skips.
                if ((failed ? 16 : 78) != 16) {
                    continue;
                }
                int step = flowIndex + 47;
                flowSeed = step % 128;
                int parity = step % 2;
                if ((listener != null ? 0 : 1) != 0) {
                    continue;
                }
                listener.onResultError(errorCode);
            }
        }
    }

    /**
     * Removing a dialog that was never added leaves the set unchanged, and any exception during
     * removal ends the method without reporting it.
     */
    public final void removeResultListener(PaymentDialog paymentDialog) {
        int step = flowSeed + 11;
        flowIndex = step % 128;
        int parity = step % 2;
        try {
            this.resultListeners.remove(paymentDialog);
        } catch (Exception e) {
            return;
        }
        int next = flowSeed + 63;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            ((PaymentService2) null).baseHashCode();
        }
    }

    /**
     * Works like notifyResult for step listeners: onStepResult gets the result, message and status
     * on success, onStepError gets errorCode on failure, and null entries get nothing.
     */
    public final void notifyStep(PaymentResult2 paymentResult2, String message, int status, boolean failed, int errorCode) {
        int step = flowIndex + 23;
        flowSeed = step % 128;
        int parity = step % 2;
        AbstractCollection<StepListener> listeners = stepListeners;
        if (listeners != null) {
            for (StepListener listener : listeners) {
                int flag = 0;
                // Enters this branch for any failure or for a null listener; only a failure with a
                // non-null listener leads to onStepError.
                if ((!failed ? 67 : 21) != 67 || (listener != null ? 50 : 65) == 65) {
                    if (failed) {
                        flag = 1;
                    }
                    if (flag != 1) {
                        continue;
                    }
                    int next = flowSeed + 63;
                    flowIndex = next % 128;
                    int nextParity = next % 2;
                    if (listener != null) {
                        listener.onStepError(errorCode);
                    }
                    continue;
                }
                // Here failed is false and the listener is not null.
                int next = flowSeed + 49;
                flowIndex = next % 128;
                int marker = next % 2 != 0 ? 87 : 88;
                listener.onStepResult(paymentResult2, message, status);
                if (marker != 88) {
                    int trap = 46 / 0;
                }
            }
        }
    }

    /**
     * Status listeners get onStatus with message, detail and status on success, or onStatusError
     * with errorCode on failure.
     */
    public final void notifyStatus(String message, String detail, int status, boolean failed, int errorCode) {
        AbstractCollection<StatusListener> listeners = statusListeners;
        if (listeners != null) {
            Iterator<StatusListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                int step = flowIndex + 65;
                flowSeed = step % 128;
                int parity = step % 2;
                StatusListener listener = iterator.next();
                // On success a non-null listener gets onStatus and the loop moves on; a null one
                // falls through and the checks below skip it.
                if (!failed) {
                    int next = flowIndex + 69;
                    flowSeed = next % 128;
                    int nextParity = next % 2;
                    if (listener != null) {
                        listener.onStatus(message, detail, status);
                        continue;
                    }
                }
                int flag = 0;
                if ((failed ? 0 : 1) != 1) {
                    if (listener != null) {
                        flag = 1;
                    }
                    if (flag == 1) {
                        listener.onStatusError(errorCode);
                    }
                }
                int last = flowSeed + 89;
                flowIndex = last % 128;
                int lastParity = last % 2;
            }
        }
    }

    /**
     * Removes the listener if it is present; removing one that was never added changes nothing.
     */
    public final void removeStepListener(StepListener stepListener) {
        int step = flowSeed + 79;
        flowIndex = step % 128;
        int parity = step % 2;
        this.stepListeners.remove(stepListener);
        int next = flowSeed + 91;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        ((PaymentService2) null).baseHashCode();
    }

    /**
     * Posts the payment to baseUrl joined to path with a slash; for example, base api and path Pay
     * give api/Pay.
     */
    public final void sendPayment(PayInfo payInfo, String baseUrl, String path, boolean useTsp) {
        String url = new StringBuilder().append(baseUrl).append("/").append(path).toString();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Token", payInfo.getToken());
            // CardToken is sent only when the dialog's static flag asks for payment with a saved
            // card.
            if (PaymentDialog.useCardToken) {
                int step = flowSeed + 107;
                flowIndex = step % 128;
                int parity = step % 2;
                jSONObject.put("CardToken", PaymentDialog.cardToken);
            }
            // UserTsp is added only when it is true, so otherwise the key is absent rather than
            // false.
            if (useTsp) {
                int step = flowSeed + 51;
                flowIndex = step % 128;
                int parity = step % 2;
                jSONObject.put("UserTsp", useTsp);
                int next = flowSeed + 31;
                flowIndex = next % 128;
                int nextParity = next % 2;
            }
            jSONObject.put("PayInfo", payInfo.getPayInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PaymentService2 paymentService2 = this;
        // Method 1 is Volley's POST; the response handler and the error handler below both end in
        // notifyResult.
        Request<JSONObject> request = new JsonObjectRequest(1, url, jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                // Becomes the message when the reply's message text is not a JSON list.
                String fallbackMessage = "تراکنش موفق";
                PaymentResult2 paymentResult2 = new PaymentResult2();
                ResponseData responseData = new ResponseData();
                try {
                    // A missing Message field is replaced by a placeholder text rather than ending
                    // the handler.
                    paymentResult2.setMessage(response.getString("Message"));
                } catch (Exception e) {
                    try {
                        paymentResult2.setMessage("Message Null");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        paymentService2.notifyResult(null, null, -1, true, 1001, paymentService2.results);
                        return;
                    }
                }
                String message;
                try {
                    try {
                        // A missing or non-numeric Status becomes -1, which the steps below handle
                        // like any other non-zero status.
                        paymentResult2.setStatus((short) response.getInt("Status"));
                    } catch (Exception e) {
                        paymentResult2.setStatus((short) -1);
                    }
                    paymentResult2.setData(responseData);
                    message = paymentResult2.getMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                    paymentService2.notifyResult(null, null, -1, true, 1001, paymentService2.results);
                    return;
                }
                try {
                    // Any non-zero status reduces results to one item, keyed by the result label,
                    // whose value is the server message.
                    if (paymentResult2.getStatus() != 0) {
                        paymentService2.results.clear();
                        KeyValueItem keyValueItem = new KeyValueItem();
                        keyValueItem.setKey("نتیجه");
                        keyValueItem.setValue(paymentResult2.getMessage());
                        paymentService2.results.add(keyValueItem);
                    } else {
                        paymentService2.results.clear();
                        try {
                            // On status 0 the message is parsed as a JSON array of key and value
                            // objects, and each becomes an item. An entry whose key is the result
                            // label supplies the message passed to listeners; for example, entries
                            // (result label, A) and (X, 1) give two items and the message A.
                            JSONArray jSONArray = new JSONArray(message);
                            for (int index = 0; index < jSONArray.length(); index++) {
                                JSONObject entry = jSONArray.getJSONObject(index);
                                KeyValueItem keyValueItem = new KeyValueItem();
                                keyValueItem.setKey(entry.getString("key"));
                                keyValueItem.setValue(entry.getString("value"));
                                try {
                                    if (entry.getString("key").equals("نتیجه")) {
                                        message = entry.getString("value");
                                    }
                                    if (message == null) {
                                        if (paymentResult2.getStatus() != 0) {
                                            message = " خطایی رخ داده";
                                        } else {
                                            message = "تراکنش موفق";
                                        }
                                    }
                                } catch (Exception e) {
                                    if (message == null) {
                                        if (paymentResult2.getStatus() != 0) {
                                            message = " خطایی رخ داده";
                                        } else {
                                            message = "تراکنش موفق";
                                        }
                                    }
                                }
                                paymentService2.results.add(keyValueItem);
                            }
                        } catch (Exception e) {
                            // The message is not a list of results; report a single result instead.
                            if (paymentResult2.getStatus() != 0) {
                                fallbackMessage = "خطایی رخ داده";
                                try {
                                    KeyValueItem keyValueItem = new KeyValueItem();
                                    keyValueItem.setKey("نتیجه");
                                    keyValueItem.setValue("خطایی رخ داده");
                                    paymentService2.results.add(keyValueItem);
                                } catch (Exception ignored) {
                                }
                            } else {
                                // Items added before an unreadable entry stay in results, and this
                                // success item is appended after them; two readable entries
                                // followed by a bad one give three items.
                                try {
                                    KeyValueItem keyValueItem = new KeyValueItem();
                                    keyValueItem.setKey("نتیجه");
                                    keyValueItem.setValue("تراکنش موفق");
                                    paymentService2.results.add(keyValueItem);
                                } catch (Exception ignored) {
                                }
                            }
                            // Listeners then receive the fallback text instead of the raw message.
                            message = fallbackMessage;
                        }
                    }
                } catch (Exception e) {
                    // Keep the message read from the response.
                }
                try {
                    // Reported as not failed with errorCode -1 even for a non-zero status, so
                    // listeners must tell success from failure by the status.
                    paymentService2.notifyResult(paymentResult2, message, paymentResult2.getStatus(), false, -1, paymentService2.results);
                } catch (Exception e) {
                    try {
                        Log.d("QQQQQQQQQQ", "7");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        paymentService2.notifyResult(null, null, -1, true, 1001, paymentService2.results);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                // Volley's NoConnectionError is a subclass of NetworkError, so it is tested first
                // to yield 1000 rather than 1002; errors of any other type map to 0.
                int errorCode = volleyError instanceof TimeoutError ? 2
                        : volleyError instanceof NoConnectionError ? 1000
                        : volleyError instanceof ServerError ? 1001 : volleyError instanceof NetworkError ? 1002 : 0;
                paymentService2.notifyResult(null, null, -1, true, errorCode, paymentService2.results);
            }
        }) {
            @Override
            public final Map<String, String> getHeaders() {
                // Adds the appVersion header to every request of this kind.
                Map<String, String> headers = new b.b.a<>();
                headers.put("appVersion", "1.7");
                return headers;
            }

            @Override
            public final String getBodyContentType() {
                // Declares the JSON body that the request carries.
                return "application/json";
            }
        };
        // A 35 second timeout with zero retries, so a slow reply goes straight to the error
        // handler with code 2.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0F));
        requestQueue.add(request);
    }

    /**
     * The dialog is stored as a ResultListener, so PaymentDialog implements that interface; adding
     * a dialog that is already present keeps one entry.
     */
    public final void addResultListener(PaymentDialog paymentDialog) {
        int step = flowSeed + 123;
        flowIndex = step % 128;
        int parity = step % 2;
        this.resultListeners.add(paymentDialog);
        int next = flowIndex + 121;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Adding a listener that is already present keeps a single entry.
     */
    public final void addStepListener(StepListener stepListener) {
        int step = flowSeed + 49;
        flowIndex = step % 128;
        int parity = step % 2;
        this.stepListeners.add(stepListener);
        int next = flowSeed + 87;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            ((PaymentService2) null).baseHashCode();
        }
    }

    /**
     * Checks membership first and returns without adding if the listener is already registered.
     */
    public final void addStatusListener(StatusListener statusListener) {
        int step = flowIndex + 73;
        flowSeed = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity == 0) {
            boolean contains = this.statusListeners.contains(statusListener);
            int trap = 97 / 0;
            if ((!contains ? 0 : 1) != 0) {
                int next = flowSeed + 43;
                flowIndex = next % 128;
                int nextParity = next % 2;
                return;
            }
        } else if ((!this.statusListeners.contains(statusListener) ? 21 : 27) == 27) {
            int next = flowSeed + 43;
            flowIndex = next % 128;
            int nextParity = next % 2;
            return;
        }
        int next = flowSeed + 101;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            this.statusListeners.add(statusListener);
            ((PaymentService2) null).baseHashCode();
        } else {
            this.statusListeners.add(statusListener);
        }
        int last = flowSeed + 43;
        flowIndex = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Sends the token and library version; on reply it fills PaymentDetails, PaymentSession and
     * the card store before calling notifyStep.
     */
    public final void fetchPaymentData(TokenRequest tokenRequest) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Token", tokenRequest.getToken());
            jSONObject.put("LibVersion", "2.1.0");
            int step = flowIndex + 117;
            flowSeed = step % 128;
            int parity = step % 2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PaymentService2 paymentService2 = this;
        // The endpoint URL is built by decodeString on each call, and intern returns the shared
        // instance of that string.
        Request<JSONObject> request = new JsonObjectRequest(1,
                decodeString((short) 0, -2, -130085767, (byte) 83, -1790767668).intern(), jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                PaymentResult2 paymentResult2 = new PaymentResult2();
                PaymentDetails paymentDetails = new PaymentDetails();
                try {
                    // Message and Status are required; if either is missing, the outer catch
                    // reports step failure 11001.
                    paymentResult2.setMessage(response.getString("Message"));
                    paymentResult2.setStatus((short) response.getInt("Status"));
                    JSONArray cardList = null;
                    int cardCount = 0;
                    try {
                        // A missing Data object, or any missing field inside it, is caught here.
                        // The step still succeeds with whatever was read before the failure, and
                        // with no cards.
                        JSONObject data = response.getJSONObject("Data");
                        try {
                            // The nonce goes into the static field so that later code can read it
                            // through getNonce.
                            setNonce(data.getString("Nonce"));
                        } catch (Exception e) {
                            paymentDetails.setNonce("");
                        }
                        paymentDetails.setMethodName(data.getString("MethodName"));
                        paymentDetails.setRsaPublicKey(data.getString("RsaPublicKey"));
                        paymentDetails.setPaymentUrl(data.getString("PaymentURL"));
                        paymentDetails.setNonce(getNonce());
                        // Amount and shop name also go to the session singleton, so they outlive
                        // this result.
                        PaymentSession.getInstance().setAmount(data.getString("Amount"));
                        paymentDetails.setShopName(data.getString("EShopName"));
                        PaymentSession.getInstance().setShopName(data.getString("EShopName"));
                        logoUrl = data.getString("LogoURL");
                        try {
                            // CardList arrives as a string that holds a JSON array; an empty array
                            // gives a count of 0.
                            cardList = new JSONArray(data.getString("CardList"));
                            cardCount = !cardList.toString().equals("[]") ? cardList.length() : 0;
                        } catch (Exception e) {
                            // Without a readable card list no saved cards are shown.
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // cardCount stays zero whenever cardList was not parsed, so the loop never
                        // reads an unset list.
                        for (int index = 0; index < cardCount; index++) {
                            JSONObject card = cardList.getJSONObject(index);
                            if (card.getString("FormatedCardNo") == "null") {
                                continue;
                            }
                            CardInfo cardInfo = new CardInfo();
                            cardInfo.setCardNumber(card.getString("CardNumber"));
                            cardInfo.setFormattedCardNo(card.getString("FormatedCardNo"));
                            cardInfo.setCardToken(card.getString("CardToken"));
                            if (card.getString("ExpireDate") != "null") {
                                // ExpireDate is split into a two-digit year and then a two-digit
                                // month, so 0512 gives year 05 and month 12; a value shorter than
                                // four characters throws and stops the loop.
                                cardInfo.setExpireYear(card.getString("ExpireDate").substring(0, 2));
                                cardInfo.setExpireMonth(card.getString("ExpireDate").substring(2, 4));
                            }
                            // Each card goes to the static CardRepository list, which this method
                            // only appends to, and also to this response's details.
                            CardRepository.cards.add(cardInfo);
                            paymentDetails.addCard(cardInfo);
                        }
                    } catch (Exception e) {
                        // Stop at the first card that cannot be read.
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // 11001 marks a reply that could not be read, while network failures use the
                    // codes in the error handler.
                    paymentService2.notifyStep(null, null, -1, true, 11001);
                    return;
                }
                try {
                    paymentResult2.setData(paymentDetails);
                } catch (Exception e) {
                    e.printStackTrace();
                    paymentService2.notifyStep(null, null, -1, true, 11001);
                    return;
                }
                try {
                    paymentService2.notifyStep(paymentResult2, paymentResult2.getMessage(), paymentResult2.getStatus(), false, -1);
                } catch (Exception ignored) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                // Same mapping as in sendPayment, except that a server error gives 10101 here.
                int errorCode = volleyError instanceof TimeoutError ? 2
                        : volleyError instanceof NoConnectionError ? 1000
                        : volleyError instanceof ServerError ? 10101 : volleyError instanceof NetworkError ? 1002 : 0;
                paymentService2.notifyStep(null, null, -1, true, errorCode);
            }
        }) {
            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> headers = new b.b.a<>();
                headers.put("appVersion", "1.7");
                return headers;
            }

            @Override
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        // A 35 second timeout with no retries, as in sendPayment.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0F));
        requestQueue.add(request);
        int step = flowSeed + 23;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
