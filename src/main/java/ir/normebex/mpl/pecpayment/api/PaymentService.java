package ir.normebex.mpl.pecpayment.api;

import android.content.Context;
import android.util.Log;

import support.util.CompactMap;

import codec.text.grid.GridMath;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.c_2;
import com.android.volley.i_2;
import com.android.volley.j_2;
import com.android.volley.o.h_2;
import com.android.volley.o.k;

import ir.normebex.mpl.pecpayment.api.listener.Callback;
import ir.normebex.mpl.pecpayment.api.listener.PaymentListener2;
import ir.normebex.mpl.pecpayment.api.listener.ResponseListener;
import ir.normebex.mpl.pecpayment.api.listener.ViewCallback;
import ir.normebex.mpl.pecpayment.data.model.CardInfo;
import ir.normebex.mpl.pecpayment.data.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.data.model.PaymentData;
import ir.normebex.mpl.pecpayment.data.model.PayInfo;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult2;
import ir.normebex.mpl.pecpayment.data.model.Settings;
import ir.normebex.mpl.pecpayment.data.model.TokenData;
import ir.normebex.mpl.pecpayment.view.PaymentDialog;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this is main class for communicating between http requests and callbacks
 */
public final class PaymentService {

    private static PaymentService instance;
    private static j_2 requestQueue;
    private static char gridSize = '\u0005';
    private static char[] alphabet = {};
    private static String nonce;
    private Context context;

    ArrayList<KeyValueItem> cardList = new ArrayList<>();
    private HashSet<ResponseListener> callbacks; //handle callbacks
    private HashSet<ViewCallback> viewCallbacks; //handle payment dialogs view actions
    private HashSet<PaymentListener2> paymentListeners; //handle payment state

    {
        callbacks = new HashSet<>();
        viewCallbacks = new HashSet<>();
        paymentListeners = new HashSet<>();
    }

    private PaymentService(PaymentInitiator context) {
        this.context = context;
    }

    public static void init(PaymentInitiator initiator) {
        requestQueue = k.a(initiator);
        new Bootstrap();
        instance = new PaymentService(initiator);
    }
    public static PaymentService getInstance(PaymentInitiator initiator) {
        if (requestQueue == null)
            requestQueue = k.a(initiator);
        new Bootstrap();
        if (instance == null)
            instance = new PaymentService(initiator);
        return instance;
    }


    /**
     * remove the callback from service
     *
     * @param callback callback
     */
    public final void removeCallback(Callback callback) {

        callbacks.remove(callback);

    }

    public final void addCallback(ResponseListener callback) {

        callbacks.add(callback);

    }


    /**
     * load payment data using given token data
     *
     * @param tokenData token data object
     */
    public final void sendToken(TokenData tokenData) {

        String url = decryptString((byte) 108, 39, "").intern();

        JSONObject object = new JSONObject();
        try {
            object.put("Token", tokenData.getToken());
            object.put("LibVersion", "2.1.0");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        i_2<JSONObject> request = new h_2(1, url, object,
                new com.android.volley.k.b_2<JSONObject>() {
                    @Override
                    public void a(JSONObject response) {
                        //success
                        PaymentResult2 pr = new PaymentResult2();
                        PaymentData paymentData = new PaymentData();
                        try {
                            //add attributes to paymentData and result partial whenever you wanted to add something
                            pr.setMessage(response.getString("Message"));
                            pr.setStatus((short) response.getInt("Status"));
                            JSONObject dObj;
                            try {
                                dObj = response.getJSONObject("Data");

                                try {
                                    nonce = dObj.getString("Nonce");
                                } catch (Exception e1) {
                                    paymentData.setNonce("");
                                    Log.d("QQQQQQQQQQ", "1");
                                }
                                //add single attributes to paymentData
                                paymentData.setMethodName(dObj.getString("MethodName"));
                                paymentData.setRsaPublicKey(dObj.getString("RsaPublicKey"));
                                paymentData.setUrl(dObj.getString("URL"));
                                paymentData.setAmount(dObj.getString("Amount"));
                                Settings.getInstance().setAmount(dObj.getString("Amount")); //save amount to settings
                                paymentData.setShopName(dObj.getString("EShopName"));
                                Settings.getInstance().setShopName(dObj.getString("EShopName")); //save shop name to settings
                                paymentData.setUtilityTypeId(dObj.getString("UtilityTypeId"));
                                paymentData.setForce4Factor(dObj.getBoolean("Force4Factor"));

                                //read four factor bin numbers
                                try {
                                    ArrayList<String> factorBins = new ArrayList<>();
                                    JSONArray factorBinsArray = new JSONArray(dObj.getString("FourFactorBins"));
                                    int iLength2 = 0;
                                    if (!factorBinsArray.toString().equals("[]"))
                                        iLength2 = factorBinsArray.length();
                                    for (int i3 = 0; i3 < iLength2; i3++)
                                        factorBins.add(factorBinsArray.getString(i3));
                                    paymentData.setFourFactorBins(factorBins);
                                } catch (Exception ignored) {
                                }
                                logoUrl = dObj.getString("LogoURL");
                                String[] billLogoUrls=dObj.getString("BillOrgLogoUrl").split("@@");
                                billLogoUrl=billLogoUrls[0];
                                billOrgLogoUrl=billLogoUrls.length > 1 ? billLogoUrls[1] : "";
                                //read stored cards if available
                                try {
                                    JSONArray cardsList;
                                    int iLength = 0;
                                    cardsList = new JSONArray(dObj.getString("CardList"));

                                    if (!cardsList.toString().equals("[]"))
                                        iLength = cardsList.length();
                                    for (int i2 = 0; i2 < iLength; i2++) {
                                        JSONObject obj = cardsList.getJSONObject(i2);
                                        String formated = obj.getString("FormatedCardNo");
                                        if (formated != "null") {
                                            CardInfo cardInfo = new CardInfo();
                                            cardInfo.setCardNumber(obj.getString("CardNumber"));
                                            cardInfo.setFormattedCardNo(obj.getString("FormatedCardNo"));
                                            cardInfo.setCardToken(obj.getString("CardToken"));
                                            if (obj.getString("ExpireDate") != "null") {
                                                cardInfo.setExpireDatePrefix(obj.getString("ExpireDate").substring(0, 2));
                                                cardInfo.setExpireDateSuffix(obj.getString("ExpireDate").substring(2, 4));
                                            }
                                            PaymentSession.savedCards.add(cardInfo);
                                            paymentData.addCard(cardInfo);
                                        }
                                    }
                                } catch (Exception ignored) {
                                }

                            } catch (JSONException e) {
                                //error in data
                                e.printStackTrace();
                            }
                            pr.setData(paymentData);
                            notifyCallbacks(pr, pr.getMessage(), pr.getStatus(), false, -1);

                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyCallbacks(null, null, -1, true, 1001);
                        }
                    }
                }, new com.android.volley.k.a() {
            @Override
            public void a(VolleyError error) {
                //some error happened

                int errorCode = 0;

                if (error instanceof TimeoutError)
                    errorCode = 2;
                else if (error instanceof NoConnectionError) {
                    errorCode = 1000;
                } else if (error instanceof ServerError) {
                    errorCode = 1001;
                } else if (error instanceof NetworkError) {
                    errorCode = 1002;
                }

                notifyCallbacks(null, null, -1, true, errorCode);


            }
        }) {

            @Override
            public Map<String, String> u() {
                Map<String, String> params = new CompactMap<>();
                params.put("appVersion", "1.7");
                return params;
            }

            @Override
            public String q() {
                return "application/json";
            }

        };

        request.Y(new c_2(35000, 0, 1));

        requestQueue.a(request);

    }

    /**
     * do the requests for Pay info tasks
     *
     * @param payInfo   your pay info object which gather info
     * @param issuer    issuer url
     * @param refNumber reference number appended to the url
     * @param extraFlag flag added to the request body when set
     */
    public final void sendPayInfo(PayInfo payInfo, String issuer, String refNumber, boolean extraFlag) {

        String combinedUrl = issuer + "/" + refNumber;
        JSONObject object = new JSONObject();
        try {
            object.put("Token", payInfo.getToken());
            if (PaymentDialog.useCardToken) {
                object.put("CardToken", PaymentDialog.cardToken);
            }
            if (extraFlag) object.put("", extraFlag);
            object.put("PayInfo", payInfo.getPayInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        i_2 request = new PayInfoRequest(this, combinedUrl, object, new ResponseHandler(this), new ErrorHandler(this), payInfo);

        request.Y(new c_2(35000, 0, 1));

        requestQueue.a(request);
    }


    /**
     * remove the view callback from service
     *
     * @param callback callback
     */
    public final void removeViewCallback(PaymentDialog callback) {
        try {
            viewCallbacks.remove(callback);
        }catch (Exception ignored){}
    }

    public final void addViewCallback(PaymentDialog callback) {
        viewCallbacks.add(callback);
    }


    /**
     * notify the callbacks in final result
     *
     * @param result   paymentResult object which contains result data like status message and status code and data object
     * @param message  message
     * @param status   request status
     * @param hasErr   has error occurred?
     * @param errCode  error code (num)
     * @param cardList card list passed to the view callbacks
     */
    public final void notifyViewCallbacks(PaymentResult2 result, String message, int status, boolean hasErr, int errCode, ArrayList<KeyValueItem> cardList) {
        if (viewCallbacks == null) return;
        for (ViewCallback callback : viewCallbacks) {
            if (!hasErr || callback == null) {
                if (!hasErr && callback != null) {
                    callback.onViewResult(result, message, status, cardList, hasErr, errCode);
                }
            } else {
                callback.onViewError(errCode);
            }
        }
    }


    public final void addPaymentListener(PaymentListener2 listener) {
        if (!paymentListeners.contains(listener)) {
            paymentListeners.add(listener);
        }
    }

    public final void notifyPaymentListeners(String message, String orderID, int status, boolean hasErr, int errorCode) {
        if (paymentListeners != null) {
            for (PaymentListener2 listener : paymentListeners) {
                if (!hasErr || listener == null) {
                    if (!hasErr && listener != null)
                        listener.onPaymentResult(message, orderID, status);
                } else if (listener != null)
                    listener.onPaymentError(errorCode);
            }
        }
    }

    public final void notifyCallbacks(PaymentResult2 result, String message, int status, boolean hasErr, int errorCode) {
        if (callbacks != null) {
            Iterator<ResponseListener> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ResponseListener callback = iterator.next();
                if (!hasErr || callback == null) {
                    if (!hasErr && callback != null)
                        callback.onResponse(result, message, status);
                } else if (callback != null)
                    callback.onResponseError(errorCode);
            }
        }

    }


    // decodes the string two characters at a time using positions on a character grid
    private static String decryptString(byte offsetKey, int keyLen, String str) {
        char[] chars = null;
        if (str != null)
            chars = str.toCharArray();
        char[] dic = alphabet;
        char mask = gridSize;
        char[] result = new char[keyLen];

        if ((keyLen % 2) != 0)
            result[--keyLen] = (char) (chars[keyLen] - offsetKey);
        for (int k = 0; k < keyLen; k += 2)
            if (chars[k] == chars[k + 1])
                result[k] = (char) (chars[k] - offsetKey);
            else {
                int b1, b2, a1, a2, tmp1, tmp2, pos = k;
                a1 = GridMath.rowOf(chars[pos], mask);
                b1 = GridMath.columnOf(chars[pos], mask);
                a2 = GridMath.rowOf(chars[pos + 1], mask);
                b2 = GridMath.columnOf(chars[pos + 1], mask);
                if (b1 == b2) {
                    a1 = GridMath.next(a1, mask);
                    a2 = GridMath.next(a2, mask);
                    tmp1 = GridMath.cellAt(a1, b1, mask);
                    tmp2 = GridMath.cellAt(a2, b2, mask);
                    result[pos] = dic[tmp1];
                    result[pos + 1] = dic[tmp2];
                } else if (a1 != a2) {
                    tmp1 = GridMath.cellAt(a1, b2, mask);
                    tmp2 = GridMath.cellAt(a2, b1, mask);
                    result[pos] = dic[tmp1];
                    result[pos + 1] = dic[tmp2];
                } else {
                    b1 = GridMath.next(b1, mask);
                    b2 = GridMath.next(b2, mask);
                    tmp1 = GridMath.cellAt(a1, b1, mask);
                    tmp2 = GridMath.cellAt(a2, b2, mask);
                    result[pos] = dic[tmp1];
                    result[pos + 1] = dic[tmp2];
                }
            }
        return new String(result);
    }

    public static String getNonce() {
        return nonce;
    }

    public static String logoUrl;
    public static String billLogoUrl;
    public static String billOrgLogoUrl;

    public static String getLogoUrl() {
        return logoUrl;
    }

    public static String getBillLogoUrl() {
        return billLogoUrl;
    }
    public static String getBillOrgLogoUrl() {
        return billOrgLogoUrl;
    }
}
