/*
 * Runs the client side of a card-to-card transfer against a remote gateway by sending JSON POST
 * requests through one shared Volley queue. initCardToCard must come first: its response stores
 * baseUrl, which transferCard posts to, and that response stores transferUrl, which requestPayment
 * posts to, so the three calls only work in that order and each must wait for the previous result.
 * verifyDestCard and checkCardNumber are standalone checks that report a status code to the
 * dialog. Every call reports through callbacks, either on the dialog passed in or on the stored
 * context cast to ResultListener2, and network failures are mapped to the same small set of
 * integer codes.
 */
package ir.normebex.mpl.pecpayment.api;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import codec.cipher.impl.BlockCipher;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import ir.normebex.mpl.pecpayment.api.callback.ResultListener2;
import ir.normebex.mpl.pecpayment.data.model.CardContact;
import ir.normebex.mpl.pecpayment.data.model.CardInfo;
import ir.normebex.mpl.pecpayment.data.model.CardRegistry;
import ir.normebex.mpl.pecpayment.data.model.CardToCardRequest;
import ir.normebex.mpl.pecpayment.data.model.CtcInitRequest;
import ir.normebex.mpl.pecpayment.data.model.InitData;
import ir.normebex.mpl.pecpayment.data.model.InquiryResult;
import ir.normebex.mpl.pecpayment.data.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult2;
import ir.normebex.mpl.pecpayment.data.model.TransferRequest;
import ir.normebex.mpl.pecpayment.view.CardToCardDialog;
import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared client: getInstance creates it lazily and initialize replaces it, so the context,
 * the two learned URLs and the request queue belong to whichever instance was built last.
 */
public final class CardApiClient {
    /**
     * Process-wide instance; once set, getInstance ignores the context it is given.
     */
    private static CardApiClient instance;
    /**
     * Used as the Volley context and, in initCardToCard, cast to ResultListener2, so it must
     * implement that interface for init results to be delivered.
     */
    private Context context;
    /**
     * Address for transferCard; it is null until an initCardToCard response has been parsed, and
     * it is built as the card owner URL, a slash, then the method name.
     */
    private String baseUrl;
    /**
     * Address for requestPayment; it is null until a transferCard response has been parsed, and it
     * is built as the card transfer URL, a slash, then the method name.
     */
    private String transferUrl;
    /**
     * One queue per client, so notifyClosed can cancel work queued through this instance.
     */
    private RequestQueue requestQueue;
    // Key schedule for the string cipher (placeholder values).
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // Counters for the opaque branch checks; branchState always stays even and branchToggle odd.
    private static int branchState;
    /**
     * Both counters start at 0 and 1 and only ever have a positive constant added before taking
     * modulo 128, so they stay within 0 to 127.
     */
    private static int branchToggle = 1;

    /**
     * Private so that instances come only from getInstance or initialize.
     */
    private CardApiClient(Context context) {
        this.context = context;
        this.requestQueue = Volley.newRequestQueue(context);
        new Bootstrap();
    }

    /**
     * Returns the stored client and creates it with this context only when none exists yet, so a
     * context passed on later calls has no effect.
     */
    public static CardApiClient getInstance(Context context) {
        int step = branchState + 113;
        // Example: with branchState at 0 the step is 113, so branchToggle becomes 113 and the odd
        // branch below runs.
        branchToggle = step % 128;
        if (step % 2 == 0) {
            CardApiClient current = instance;
            ((CardApiClient) null).hashCode();
            if (current == null) {
                instance = new CardApiClient(context);
            }
        } else if (instance == null) {
            instance = new CardApiClient(context);
        }
        CardApiClient cardApiClient = instance;
        int next = branchToggle + 109;
        branchState = next % 128;
        return cardApiClient;
    }


    /**
     * Replaces any existing client without checking, so the initiator becomes the new context and
     * any URLs learned earlier are lost.
     */
    public static void initialize(CardToCardInitiator cardToCardInitiator) {
        instance = new CardApiClient(cardToCardInitiator);
        int step = branchToggle + 87;
        branchState = step % 128;
    }

    // Decodes an encrypted string constant, two ints (four chars) per block.
    private static String decodeString(int[] encoded, int length) {
        int step = branchState + 53;
        branchToggle = step % 128;
        char[] block;
        char[] output;
        int[] key;
        int index;
        if (step % 2 == 0) {
            block = new char[4];
            output = new char[encoded.length & 1];
            key = keyTable.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            key = keyTable.clone();
            index = 0;
        }
        int next = branchToggle + 55;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        // Reads the array two ints at a time, so the array length must be even or encoded[pair]
        // goes out of bounds on the last block.
        for (; index < encoded.length; index += 2) {
            int round = branchState + 95;
            branchToggle = round % 128;
            // Each int carries two chars: the high 16 bits come from the shift and the low 16 bits
            // from the char cast, which truncates.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int pair = index + 1;
            block[2] = (char) (encoded[pair] >> 16);
            block[3] = (char) encoded[pair];
            // The key table is cloned once before the loop, so whatever transform does to its key
            // array never reaches the shared keyTable.
            BlockCipher.transform(block, key, false);
            // Two ints give four chars, so the output offset is twice the input index; for example
            // index 2 writes output positions 4 to 7.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // The buffer holds twice as many chars as there are ints, and length trims off the
        // padding; for example 28 ints give 56 chars and a length of 55 keeps the first 55.
        return new String(output, 0, length);
    }

    /**
     * Posts the registry's tag and card number and reports the returned Status to
     * onSourceBanksLoaded, together with the registry position so the dialog can tell which entry
     * the answer belongs to.
     */
    public final void verifyDestCard(CardRegistry cardRegistry, CardToCardDialog cardToCardDialog) {
        JSONObject jSONObject = new JSONObject();
        try {
            // A JSONException here is only printed, so the request is still sent with whatever
            // fields were added before the failure.
            jSONObject.put("Token", cardRegistry.getTag());
            jSONObject.put("DestCardToken", cardRegistry.getCardNumber());
            int step = branchState + 75;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                ((CardApiClient) null).hashCode();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // the gateway (setting velnezo.pec.url; its own address is encrypted with blanked key material)
        String pecUrl = System.getProperty("velnezo.pec.url");
        // Method 1 is Volley's POST, and the decoded fallback address is interned after decoding
        // on every call.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, pecUrl != null ? pecUrl + "/verifyDestCard" : decodeString(new int[]{1187613032, 385070805, 1176744530, -1358451167, 704108045, -874008963, -1184549325, -2083263495, -1305033193, 745955070, -1344608764, 1815906100, -1583819523, -1458227, 861925919, 860244811, -570046873, -847589646, -1927865487, 944632447, 940859906, -1371617573, -66141361, 661873361, -1262215646, -1653340970, -1464599182, 1814275599}, 55).intern(), jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    // A response without an integer Status is caught below and reported as -1 with
                    // position -1.
                    cardToCardDialog.onSourceBanksLoaded(response.getInt("Status"), cardRegistry.getPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                    cardToCardDialog.onSourceBanksLoaded(-1, -1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                int i;
                // NoConnectionError is a subclass of NetworkError in Volley, so it has to be
                // tested first; if the order were reversed it would be reported as 1002 instead of
                // 1000.
                if (error instanceof TimeoutError){
                    i = 2;
                }else if (error instanceof NoConnectionError){
                    i = 1000;
                }else if (error instanceof ServerError){
                    i = 1001;
                }else if (error instanceof NetworkError){
                    i = 1002;
                }else {
                    i = -1;
                }
                // Failed requests never report a real position, only -1, next to the mapped code.
                cardToCardDialog.onSourceBanksLoaded(i, -1);
            }
        }) {

            // Replaces Volley's default JSON content type, which also carries a charset parameter,
            // with the bare media type.
            @Override
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        // A 35 second timeout with zero retries, so the request is sent once and a timeout
        // surfaces as code 2 instead of being resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0f));
        this.requestQueue.add(jsonObjectRequest);
        int step = branchState + 113;
        branchToggle = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int trap = 87 / 0;
    }

    /**
     * Same flow as verifyDestCard but sends the registry value under CardNumber, uses a different
     * path, and reports to onDestBanksLoaded.
     */
    public final void checkCardNumber(CardRegistry cardRegistry, CardToCardDialog cardToCardDialog) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Token", cardRegistry.getTag());
            jSONObject.put("CardNumber", cardRegistry.getCardNumber());
            int step = branchToggle + 43;
            branchState = step % 128;
            if (step % 2 != 0) {
                int trap = 19 / 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the gateway (setting velnezo.pec.url; its own address is encrypted with blanked key material)
        String pecUrl = System.getProperty("velnezo.pec.url");
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, pecUrl != null ? pecUrl + "/checkCardNumber" : decodeString(new int[]{1187613032, 385070805, 1176744530, -1358451167, 704108045, -874008963, -1184549325, -2083263495, -1305033193, 745955070, -1344608764, 1815906100, -1583819523, -1458227, 861925919, 860244811, -570046873, -847589646, -1927865487, 944632447, 1219502835, -1046438563, -1100584211, -1468731400, 975886757, -1180425315}, 50).intern(), jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                try {
                    // The Status from the server is passed through unchanged; only a parse failure
                    // becomes -1.
                    cardToCardDialog.onDestBanksLoaded(response.getInt("Status"), cardRegistry.getPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                    cardToCardDialog.onDestBanksLoaded(-1, -1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                int i;
                if (error instanceof TimeoutError){
                    i = 2;
                } else if (error instanceof NoConnectionError){
                    i = 1000;
                }else if (error instanceof ServerError){
                    i = 1001;
                }else if (error instanceof NetworkError){
                    i = 1002;
                }else {
                    i = -1;
                }
                // Uses the same code mapping as the other requests, so callers can treat 2, 1000,
                // 1001 and 1002 the same way across calls.
                cardToCardDialog.onDestBanksLoaded( i, -1);
            }
        }) {
            @Override
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0f));
        this.requestQueue.add(jsonObjectRequest);
    }

    /**
     * Starts a session: sends the token and client details, then fills InitData with the keys,
     * saved source cards, saved destination cards and per-bin limits, and stores baseUrl for
     * transferCard.
     */
    public final void initCardToCard(CtcInitRequest ctcInitRequest) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Token", ctcInitRequest.getToken());
            // The library version sent here and the appVersion header further down are fixed
            // literals, not read from the build.
            jSONObject.put("LibVersion", "2.1.0");
            jSONObject.put("ClientIp", ctcInitRequest.getClientIp());
            jSONObject.put("ClientPlatform", ctcInitRequest.getClientPlatform());
            jSONObject.put("ClientDeviceId", ctcInitRequest.getDeviceId());
            jSONObject.put("UserAgent", ctcInitRequest.getUserAgent());
            int step = branchState + 23;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                ((CardApiClient) null).hashCode();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured so that the response listener can write baseUrl and reach the context of this
        // instance.
        CardApiClient client = this;
        // the gateway (setting velnezo.pec.url; its own address is encrypted with blanked key material)
        String pecUrl = System.getProperty("velnezo.pec.url");
        // Only this request, transferCard and requestPayment add the appVersion header; the two
        // card checks send none.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, pecUrl != null ? pecUrl + "/initCardToCard" : decodeString(new int[]{1187613032, 385070805, 1176744530, -1358451167, 704108045, -874008963, -1184549325, -2083263495, -1305033193, 745955070, -1344608764, 1815906100, -1583819523, -1458227, 861925919, 860244811, -445115961, 176673504, -1897418480, 2139494429, 1032565235, 533936262, 523619945, -250057798}, 48).intern(), jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                PaymentResult2 paymentResult2 = new PaymentResult2();
                InitData initData = new InitData();
                try {
                    // Message and Status are required here: if either is missing, the outer catch
                    // reports 1001.
                    paymentResult2.setMessage(response.getString("Message"));
                    paymentResult2.setStatus((short) response.getInt("Status"));
                    try {
                        JSONObject object = response.getJSONObject("Data");
                        initData.setMethodName(object.getString("MethodName"));
                        initData.setPublicTransKey(object.getString("PublicTransKey"));
                        initData.setCardOwnerUrl(object.getString("GetCardOwnerURL"));
                        initData.setNonce(object.getString("Nonce"));
                        // Example: an owner URL "A" and a method name "B" give "A/B" as the
                        // address for later transferCard calls.
                        client.baseUrl = initData.getCardOwnerUrl() + "/" + initData.getMethodName();
                        Log.d("aaaaaaaaaa", client.baseUrl);
                        try {
                            // CardList is read as a string and then parsed, so the server sends
                            // the array as JSON text inside a string field.
                            JSONArray cardList = new JSONArray(object.getString("CardList"));
                            int length;
                            // An empty array gives a length of 0 either way, so the loop does
                            // nothing for "[]".
                            if (!cardList.toString().equals("[]")) {
                                length = cardList.length();
                            } else {
                                length = 0;
                            }
                            for (int i = 0; i < length; i++) {
                                JSONObject jsonObject = cardList.getJSONObject(i);
                                // Entries whose formatted number is the literal text "null" are
                                // skipped, not stored.
                                if (!"null".equals(jsonObject.getString("FormatedCardNo"))) {
                                    CardInfo cardInfo = new CardInfo();
                                    cardInfo.setCardNumber(jsonObject.getString("CardNumber"));
                                    cardInfo.setFormattedCardNo(jsonObject.getString("FormatedCardNo"));
                                    cardInfo.setCardToken(jsonObject.getString("CardToken"));
                                    if (!"null".equals(jsonObject.getString("ExpireDate"))) {
                                        // Expects at least four chars, year first: "0412" gives
                                        // year "04" and month "12"; a shorter value throws, and
                                        // the catch below drops the rest of this list.
                                        cardInfo.setExpireYear(jsonObject.getString("ExpireDate").substring(0, 2));
                                        cardInfo.setExpireMonth(jsonObject.getString("ExpireDate").substring(2, 4));
                                    }
                                    initData.addCard(cardInfo);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Each list has its own try, so a broken destination list leaves the
                            // source cards already added and still lets the bin list be parsed.
                            JSONArray jSONArray2 = new JSONArray(object.getString("DestCardList"));
                            int length = !jSONArray2.toString().equals("[]") ? jSONArray2.length() : 0;
                            for (int i3 = 0; i3 < length; i3++) {
                                JSONObject jSONObject2 = jSONArray2.getJSONObject(i3);
                                if (!"null".equals(jSONObject2.getString("FormatedCardNo"))) {
                                    CardContact cardContact = new CardContact();
                                    cardContact.setCardNumber(jSONObject2.getString("DestinationCardNo"));
                                    cardContact.setFormattedCardNo(jSONObject2.getString("FormatedCardNo"));
                                    cardContact.setCardToken(jSONObject2.getString("DestCardToken"));
                                    cardContact.setCardName(jSONObject2.getString("DestCardName"));
                                    initData.addDestCard(cardContact);
                                }
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                        try {
                            // Each bank bin entry fills three maps keyed by the same BankBin
                            // string, and a repeated bin overwrites the earlier values.
                            JSONArray jSONArray3 = new JSONArray(object.getString("BankBinList"));
                            int length2 = !jSONArray3.toString().equals("[]") ? jSONArray3.length() : 0;
                            for (int i4 = 0; i4 < length2; i4++) {
                                JSONObject jSONObject3 = jSONArray3.getJSONObject(i4);
                                // FourFactor must be a boolean and the amounts integers, or
                                // parsing stops at that entry and later bins are not added.
                                initData.putFourFactor(jSONObject3.getString("BankBin"), jSONObject3.getBoolean("FourFactor"));
                                initData.putMaxAmount(jSONObject3.getString("BankBin"), jSONObject3.getInt("MaxAmount"));
                                initData.putMinAmount(jSONObject3.getString("BankBin"), jSONObject3.getInt("MinAmount"));
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    } catch (JSONException e6) {
                        e6.printStackTrace();
                        // Rethrowing hands a missing Data field or one of its four required
                        // strings to the outer catch, which reports code 1001.
                        throw e6;
                    }

                    // The returned Status is not checked: any response that parses is reported to
                    // the listener with code 0.
                    paymentResult2.setPayload(initData);
                    ((ResultListener2) client.context).onInitResult(initData, 0);
                } catch (Exception e7) {
                    e7.printStackTrace();
                    ((ResultListener2) client.context).onInitResult(initData, 1001);
                }
            }
        }, new Response.ErrorListener() {
            // Network failures hand the listener a null InitData together with the mapped code,
            // unlike parse failures, which pass the partly filled object.
            @Override
            public final void onErrorResponse(VolleyError error) {
                int i;
                if (error instanceof TimeoutError){
                    i = 2;
                } else if (error instanceof NoConnectionError){
                    i = 1000;
                }else if (error instanceof ServerError){
                    i = 1001;
                } else if (error instanceof NetworkError){
                    i = 1002;
                }else {
                    i = -1;
                }
                ((ResultListener2) client.context).onInitResult(null, i);
            }
        }) {

            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> hashMap = new ArrayMap<>();
                hashMap.put("appVersion", "1.7");
                return hashMap;
            }

            @Override
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        // Same single-attempt policy as the other requests.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0f));
        this.requestQueue.add(jsonObjectRequest);
        int step = branchToggle + 69;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((CardApiClient) null).hashCode();
        }
    }

    /**
     * Submits the encrypted payment to transferUrl, which is set by a transferCard response, and
     * reports a PaymentResult to the dialog with callback code 0 for any parsed reply and -1 for
     * failures.
     */
    public final void requestPayment(CardToCardRequest cardToCardRequest, CardToCardDialog cardToCardDialog) {
        JSONObject jSONObject = new JSONObject();
        try {

            // CardToken is sent only when a source card id is present; an empty id leaves the
            // field out.
            if (!cardToCardRequest.getSourceCardId().equals("")) {
                int step = branchState + 113;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                    jSONObject.put("CardToken", cardToCardRequest.getSourceCardId());
                    int trap = ((Object[]) null).length;
                } else {
                    jSONObject.put("CardToken", cardToCardRequest.getSourceCardId());
                }
            }
            // TSPEnabled is only ever sent as true; when TSP is off the field is left out
            // entirely.
            if (cardToCardRequest.isUseTsp()) {
                int step = branchToggle + 7;
                branchState = step % 128;
                if (step % 2 != 0) {
                    jSONObject.put("TSPEnabled", cardToCardRequest.isUseTsp());
                    int trap = 5 / 0;
                } else {
                    jSONObject.put("TSPEnabled", cardToCardRequest.isUseTsp());
                }
            }
            // The payload goes as given; this client only sends the ready-made encrypted data and
            // the session key.
            jSONObject.put("PayInfo", cardToCardRequest.getEncryptedData());
            jSONObject.put("Token", cardToCardRequest.getSessionKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // transferUrl is read when the request is built, so it must already have been set by an
        // earlier transferCard response.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, transferUrl, jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                // Starts out as the same fixed text used for success further down, and stays that
                // value when Data cannot be parsed.
                String message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
                PaymentResult2 paymentResult2 = new PaymentResult2();
                PaymentResult paymentResult = new PaymentResult();
                ArrayList<KeyValueItem> arrayList2 = new ArrayList<>();
                try {
                    Log.d("QQQQQQQQQQ", response.toString());
                    try {
                        // Message, Status and Data each fall back to their own default, so one
                        // missing field does not stop the others; a missing Status becomes -1 and
                        // so takes the non-zero path.
                        paymentResult2.setMessage(response.getString("Message"));
                    } catch (Exception e) {
                        paymentResult2.setMessage("Message Null");
                    }
                    try {
                        paymentResult2.setStatus((short) response.getInt("Status"));
                    } catch (Exception e2) {
                        paymentResult2.setStatus((short) -1);
                    }
                    try {
                        paymentResult2.setData(response.getString("Data"));
                    } catch (Exception e3) {
                        paymentResult2.setData("Server Error 1001");
                    }
                    // Status 0 means Data is expected to be a JSON array of key and value objects;
                    // any other status treats Data as plain text.
                    if (paymentResult2.getStatus() == 0) {
                        String fieldString = paymentResult2.getData();
                        arrayList2.clear();
                        try {
                            // Every array entry becomes a KeyValueItem, and an entry whose key
                            // equals the fixed result key also supplies the result text.
                            JSONArray jsonArray = new JSONArray(fieldString);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jSONObject = jsonArray.getJSONObject(i);
                                KeyValueItem keyValueItem2 = new KeyValueItem();
                                keyValueItem2.setKey(jSONObject.getString("key"));
                                keyValueItem2.setValue(jSONObject.getString("value"));
                                try {
                                    // When no entry carries the result key, fieldString keeps the
                                    // raw Data text, and that text becomes the result.
                                    if (jSONObject.getString("key").equals("\u0646\u062a\u06cc\u062c\u0647")) {
                                        fieldString = jSONObject.getString("value");
                                    }
                                    if (fieldString == null) {
                                        if (paymentResult2.getStatus() != 0) {
                                            fieldString = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647";
                                        } else {
                                            fieldString = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
                                        }
                                    }
                                } catch (Exception e10) {
                                    if (fieldString == null) {
                                        if (paymentResult2.getStatus() != 0) {
                                            fieldString = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647";
                                        } else {
                                            fieldString = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
                                        }
                                    }
                                }
                                arrayList2.add(keyValueItem2);
                            }
                            // Example: Data holding one entry with the result key and the value
                            // "123" gives "123" as the result text and one item.
                            message = fieldString;
                        } catch (Exception e9) {
                            // When Data is not a valid array, a single item is added under the
                            // result key and message keeps its starting text.
                            if (paymentResult2.getStatus() == 0) {
                                KeyValueItem keyValueItem3 = new KeyValueItem();
                                keyValueItem3.setKey("\u0646\u062a\u06cc\u062c\u0647");
                                keyValueItem3.setValue("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642");
                                arrayList2.add(keyValueItem3);
                            } else {
                                message = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647";
                                KeyValueItem keyValueItem4 = new KeyValueItem();
                                keyValueItem4.setKey("\u0646\u062a\u06cc\u062c\u0647");
                                keyValueItem4.setValue("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647");
                                arrayList2.add(keyValueItem4);
                            }
                        }
                        try {
                            paymentResult.setMessage(paymentResult2.getMessage());
                            paymentResult.setFailed(false);
                            paymentResult.setErrorCode(-1);
                            paymentResult.setItems(arrayList2);
                            paymentResult.setResultText(message);
                            paymentResult.setStatus(paymentResult2.getStatus());
                            // Callback code 0 only means a reply was parsed; the server's status
                            // travels inside paymentResult.
                            cardToCardDialog.onPaymentResult(paymentResult, 0);
                        } catch (Exception e11) {
                            Log.d("QQQQQQQQQQ", "7");
                        }
                        return;
                    }
                    // Non-zero status: one item holds the raw Data under the result key, and the
                    // same text becomes the result.
                    arrayList2.clear();
                    KeyValueItem keyValueItem = new KeyValueItem();
                    keyValueItem.setKey("\u0646\u062a\u06cc\u062c\u0647");
                    keyValueItem.setValue(paymentResult2.getData());
                    arrayList2.add(keyValueItem);
                    try {
                        paymentResult.setMessage(paymentResult2.getMessage());
                        paymentResult.setFailed(false);
                        paymentResult.setErrorCode(-1);
                        paymentResult.setItems(arrayList2);
                        paymentResult.setResultText(paymentResult2.getData());
                        paymentResult.setStatus(paymentResult2.getStatus());
                        cardToCardDialog.onPaymentResult(paymentResult, 0);
                    } catch (Exception e6) {
                        Log.d("QQQQQQQQQQ", "8");
                    }
                } catch (Exception e13) {
                    // Reached only if something unexpected escapes the inner handlers; it reports
                    // failed with error code 1001, callback code -1 and whatever items were
                    // collected so far.
                    e13.printStackTrace();
                    paymentResult.setMessage(null);
                    paymentResult.setFailed(true);
                    paymentResult.setErrorCode(1001);
                    paymentResult.setItems(arrayList2);
                    paymentResult.setResultText(null);
                    paymentResult.setStatus(-1);
                    cardToCardDialog.onPaymentResult(paymentResult, -1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                int i;
                if (error instanceof TimeoutError){
                    i = 2;
                }else if (error instanceof NoConnectionError){
                    i = 1000;
                }else if (error instanceof ServerError){
                    i = 1001;
                }else if (error instanceof NetworkError){
                    i = 1002;
                }else {
                    // Unlike the other requests, an unmapped error here is reported as 0 rather
                    // than -1.
                    i = 0;
                }
                PaymentResult paymentResult = new PaymentResult();
                paymentResult.setMessage(null);
                paymentResult.setFailed(true);
                paymentResult.setErrorCode(i);
                paymentResult.setItems(null);
                paymentResult.setResultText(null);
                paymentResult.setStatus(-1);
                cardToCardDialog.onPaymentResult(paymentResult, -1);
            }
        }) {

            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> hashMap = new ArrayMap<>();
                hashMap.put("appVersion", "1.7");
                return hashMap;
            }

            @Override
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0f));
        this.requestQueue.add(jsonObjectRequest);
        int step = branchState + 61;
        branchToggle = step % 128;
    }

    /**
     * Cancels requests in the queue whose tag equals the context; the learned URLs stay set.
     */
    public final void notifyClosed() {
        int step = branchState + 101;
        branchToggle = step % 128;
        this.requestQueue.cancelAll(this.context);
        int next = branchState + 5;
        branchToggle = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    /**
     * Looks up the destination card before paying: posts the session key, both card tokens and
     * encrypted card data to baseUrl, hands owner, bank and amount details to onInquiryResult, and
     * stores transferUrl for requestPayment.
     */
    public final void transferCard(TransferRequest transferRequest, CardToCardDialog cardToCardDialog) {
        JSONObject jSONObject = new JSONObject();
        try {
            // Same JSONException handling as the other builders: the error is printed and the
            // request still goes out.
            jSONObject.put("Token", transferRequest.getSessionKey());
            jSONObject.put("DestCardToken", transferRequest.getDestCardId());
            jSONObject.put("SourceCardToken", transferRequest.getSourceCardId());
            jSONObject.put("CardInfo", transferRequest.getEncryptedData());
            int step = branchToggle + 81;
            branchState = step % 128;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("zzzzzzzzzzz", baseUrl);
        CardApiClient client = this;
        // baseUrl is only set by the response to initCardToCard, so that call has to finish first.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, baseUrl, jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                Log.d("respo", response.toString());
                PaymentResult2 paymentResult2 = new PaymentResult2();
                InquiryResult inquiryResult = new InquiryResult();
                try {
                    paymentResult2.setMessage(response.getString("Message"));
                    paymentResult2.setStatus((short) response.getInt("Status"));
                    try {
                        // All six Data fields are required; if any is missing, 1001 is reported
                        // and transferUrl stays unchanged.
                        JSONObject object = response.getJSONObject("Data");
                        inquiryResult.setMethodName(object.getString("MethodName"));
                        inquiryResult.setFormattedCardNo(object.getString("FormatedCardNo"));
                        inquiryResult.setBankName(object.getString("BankName"));
                        inquiryResult.setDestName(object.getString("DesName"));
                        inquiryResult.setAmount(object.getString("Amount"));
                        inquiryResult.setCardTransferUrl(object.getString("CardTransferURL"));
                        // Example: a transfer URL "C" and a method name "D" give "C/D" for the
                        // next requestPayment call.
                        client.transferUrl = inquiryResult.getCardTransferUrl() + "/" + inquiryResult.getMethodName();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The inquiry object may be partly filled when this is reported, since the
                        // fields are set in order until the missing one.
                        cardToCardDialog.onInquiryResult(inquiryResult, 1001, paymentResult2.getData());
                        return;
                    }
                    paymentResult2.setPayload(inquiryResult);
                    // The server's Status is passed on as the code, so a non-zero status still
                    // arrives with a filled inquiry result.
                    cardToCardDialog.onInquiryResult(inquiryResult, paymentResult2.getStatus(), paymentResult2.getData());
                } catch (Exception e2) {
                    e2.printStackTrace();
                    cardToCardDialog.onInquiryResult(inquiryResult, 1001, paymentResult2.getData());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                int i;
                if (error instanceof TimeoutError){
                    i = 2;
                }else  if (error instanceof NoConnectionError){
                    i = 1000;
                }else if (error instanceof ServerError) {
                    i = 1001;
                } else if (error instanceof NetworkError){
                    i = 1002;
                }else {
                    i = -1;
                }
                // A fixed message sent with every network failure, whatever the error type.
                String str2 = "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631";
                // The inquiry result is null on this path, so the dialog has to accept null here.
                cardToCardDialog.onInquiryResult(null, i, str2);
            }
        }) {

            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> hashMap = new ArrayMap<>();
                hashMap.put("appVersion", "1.7");
                return hashMap;
            }
            @Override
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        // Same single-attempt policy, so an inquiry that times out is reported as 2 and is not
        // retried.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1.0f));
        this.requestQueue.add(jsonObjectRequest);
        int step = branchState + 113;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }


}
