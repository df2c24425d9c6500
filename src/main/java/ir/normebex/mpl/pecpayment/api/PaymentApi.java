/*
 * Sends two kinds of JSON POST requests through one shared Volley queue and turns each reply into
 * listener callbacks. A token request sends the token and library version. Its reply fills a
 * PaymentInfo with gateway fields and saved cards, which goes to card listeners. A payment request
 * sends the token and payment data. Its reply becomes a list of key/value items, which goes to the
 * registered payment dialogs. Either init or getInstance must run before any send, because both
 * send methods add to the static requestQueue that only those two methods create. Most methods
 * also advance the static counters round and seed, whose parity picks between paired branches.
 */
package ir.normebex.mpl.pecpayment.api;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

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

import ir.normebex.mpl.pecpayment.api.listener.CardListener;
import ir.normebex.mpl.pecpayment.api.listener.PaymentListener;
import ir.normebex.mpl.pecpayment.api.listener.TransactionListener;
import ir.normebex.mpl.pecpayment.data.model.CardInfo;
import ir.normebex.mpl.pecpayment.data.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.data.model.PayInfo;
import ir.normebex.mpl.pecpayment.data.model.PaymentInfo;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult;
import ir.normebex.mpl.pecpayment.data.model.ResponseData;
import ir.normebex.mpl.pecpayment.data.model.Settings;
import ir.normebex.mpl.pecpayment.data.model.TokenRequest2;
import ir.normebex.mpl.pecpayment.view.PaymentDialog;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles all controlling processes from PaymentInitiator to PaymentDialog.
 */
public final class PaymentApi
{
	private Context context;
	/**
	 * Overwritten from the LogoURL field of each token reply that reaches that field. It is public
	 * and static, so any class can read the latest value.
	 */
	public static String logoUrl;
	// State of the parity-driven branch checks and of the string decoder
	private static int shift = 244, round = 1, seed = 0;
	/**
	 * Chooses which input decode reads. fromBytes is tested first, so while it is set, only the
	 * raw bytes are used.
	 */
	private static boolean fromBytes = true, fromChars = true;
	private static char[] table = {};

	/**
	 * Single shared instance. init always replaces it, while getInstance creates it only when it
	 * is missing.
	 */
	private static PaymentApi instance;

	/**
	 * One list reused for every payment reply: it is cleared and refilled, then handed to
	 * listeners by reference. A listener that keeps the list therefore sees it change on the next
	 * reply.
	 */
	ArrayList<KeyValueItem> items = new ArrayList<KeyValueItem>();
	/**
	 * Static, so every instance sends through the same queue.
	 */
	private static RequestQueue requestQueue;

	/**
	 * Hash sets ignore a listener that is already present (by equals/hashCode), and they notify in
	 * no fixed order.
	 */
	private HashSet<CardListener> cardListeners = new HashSet<>();
	private HashSet<PaymentListener> paymentListeners = new HashSet<>();
	private HashSet<TransactionListener> transactionListeners = new HashSet<>();
	/**
	 * Set from the Nonce field of a token reply. It stays null until such a reply arrives.
	 */
	private static String nonce;
	public static String getNonce() {
		round = (seed + 103) % 128;
		seed = (round + 43) % 128;
		if (seed % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return nonce;
	}

	/**
	 * Private, so instances come only from init or getInstance.
	 */
	private PaymentApi(PaymentInitiator context) {
		this.context = context;
	}

	/**
	 * Decodes a string through the character table, reading the source back to front.
	 */
	private static String decode(String text, int[] codes, String raw, int offset) throws UnsupportedEncodingException {
		// Builds each output char by taking input from the end backwards, looking it up in table
		// at the offset, then subtracting shift. For a three-byte input, output 0 comes from byte
		// 2 and output 2 comes from byte 0. When fromBytes is set, raw must be non-null, since its
		// bytes are read with no null check.
		seed = (round + 45) % 128;
		byte[] be = null;
		if (raw != null) {
			round = (seed + 87) % 128;
			// ISO-8859-1 maps each char to exactly one byte, so the byte count equals the string
			// length.
			be = raw.getBytes("ISO-8859-1");
			if (round % 2 == 0) {
				int x = 2 / 0;
			}
		}
		char[] s = null;
		if (text != null) {
			seed = (round + 31) % 128;
			s = text.toCharArray();
			if (seed % 2 != 0) {
				((PaymentApi) null).superHashCode();
			}
		}
		if (fromBytes) {
			char[] p = new char[be.length];
			for (int pl = 0; pl < be.length; pl++) {
				round = (seed + 35) % 128;
				if (round % 2 == 0) p[pl] = (char) (table[be[(be.length & 1) - pl] - offset] >> shift);
				else p[pl] = (char) (table[be[be.length - 1 - pl] + offset] - shift);
			}
			return new String(p);
		}
		if (fromChars) {
			char[] p = new char[s.length];
			round = (seed + 69) % 128;
			if (round % 2 == 0) {
				int x = 53 / 0;
			}
			// Same backwards mapping over the chars of text: for length n, output i uses s[n-1-i].
			for (int i = 0; i < s.length; ++i) {
				seed = (round + 87) % 128;
				p[i] = (char) (table[s[s.length - 1 - i] - offset] - shift);
			}
			return new String(p);
		}
		// Same mapping over the int codes, used only when neither flag is set.
		char[] p = new char[codes.length];
		for (int i = 0; i < codes.length; i++) {
			p[i] = (char) (table[codes[codes.length - 1 - i] - offset] - shift);
		}
		return new String(p);
	}

	/**
	 * Always builds a new queue and instance, discarding any earlier ones. Call it once with the
	 * initiator before sending.
	 */
	public static void init(PaymentInitiator product) {
		requestQueue = Volley.newRequestQueue(product);Bootstrap bs=new Bootstrap();
		instance = new PaymentApi(product);round = (seed + 77) % 128;
	}

	/**
	 * Lazy variant of init. Once an instance exists, the product passed on later calls is ignored.
	 */
	public static PaymentApi getInstance(PaymentInitiator product) {
		if (requestQueue == null) requestQueue = Volley.newRequestQueue(product);Bootstrap bs=new Bootstrap();
		if ( instance == null ) {
			instance = new PaymentApi(product);round = (seed + 119) % 128;
			if (round % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		} return instance;
	}

	/**
	 * Adds a new CardListener into CardListeners list
	 * @param cardListener CardListener : callback function for triggering
	 */
	public final void addCardListener(CardListener cardListener) {
		// The listener is added on both branches, and the set drops duplicates.
		round = (seed + 119) % 128;
		if (round % 2 != 0) cardListeners.add(cardListener);
		else {
			cardListeners.add(cardListener);((PaymentApi) null).superHashCode();
		}
	}

	/**
	 * Notifies all listeners listening to cardListeners,
	 * with the result or, for a handled exception, with its id.
	 */
	public final void notifyCardListeners(PaymentResult request, String message,
	                                      int status, boolean isHandledException,
	                                      int exceptionHandlerId) {
		// Each listener gets exactly one call: onCardResult with the reply when isHandledException
		// is false, or onCardError with the id otherwise. Null entries are skipped.
		if (cardListeners != null) {
			seed = (round + 117) % 128;
			Iterator<CardListener> iterator = cardListeners.iterator();
			round = (seed + 69) % 128;
			if (round % 2 == 0) {
				int x = 81 / 0;
			}
			while (iterator.hasNext()) {
				seed = (round + 109) % 128;
				CardListener cardListener = iterator.next();
				if (seed % 2 != 0) {
					int length = ((Object[]) null).length;
				}
				if ( !isHandledException ) {
					if (cardListener != null) cardListener.onCardResult(request, message, status);
				} else {
					if (cardListener != null) cardListener.onCardError(exceptionHandlerId);
				}
			}
		}
	}

	/**
	 * Notifies all paymentListeners listening to paymentListeners,
	 * with the result or, for a handled exception, with its id.
	 */
	public final void dispatchResult(PaymentResult request, String message,
	                                 int status, boolean isHandledException, int exceptionId,
	                                 ArrayList<KeyValueItem> items) {
		// The two ifs test the same flag, so each listener gets onPaymentResult or onError but
		// never both. items is passed as the shared list, not a copy.
		if ( paymentListeners != null ) {
			for ( PaymentListener paymentListener : paymentListeners ) {
				if ( !isHandledException ) {
					seed = (round + 99) % 128;
					if ( paymentListener != null ) {
						seed = (round + 99) % 128; paymentListener.onPaymentResult(request, message, status, items, isHandledException, exceptionId);
				    }
				} if ( isHandledException ) {
					seed = (round + 25) % 128;
					if (seed % 2 != 0) {
						int x = 40 / 0;
					}
					if ( paymentListener != null ) { paymentListener.onError(exceptionId); }
				}
			}
		}
	}

	/**
	 * Notifies all TransactionListeners listening to notifyTransactionListeners,
	 * with the result or, for a handled exception, with its id.
	 */
	public final void notifyTransactionListeners(String code, String message,
	                                             int orderNumber, boolean isHandledException,
	                                             int exceptionId) {
		// Both branches end the same way: return if the set is null, otherwise fall through to the
		// loop.
		round = (seed + 15) % 128;
		if ( round % 2 == 0 ) {
			HashSet<TransactionListener> listeners = transactionListeners;
			((PaymentApi) null).superHashCode();
			if ( listeners == null ) return;
		} else if ( transactionListeners == null ) return;

		// Mirrors dispatchResult: onTransactionResult when isHandledException is false,
		// onTransactionError with the id when it is true.
		for ( TransactionListener transactionListener : transactionListeners ) {
			if ( !isHandledException ) {
				if ( transactionListener != null ) {
					transactionListener.onTransactionResult(code, message, orderNumber);
					seed = (round + 59) % 128;
				}
			} if ( isHandledException ) {
				if ( transactionListener != null ) {
					seed = (round + 115) % 128;
					transactionListener.onTransactionError( exceptionId );
					if (seed % 2 != 0) {
						int length = ((Object[]) null).length;
					}
				}
			}
		}
	}

	/**
	 * sends Payment Request.
	 */
	public final void sendPayment(PayInfo payInfo, String paymentUrl, String Payment, boolean tokenEnabled) {
		// The endpoint is the base URL joined with a slash, so "base" and "Pay" give "base/Pay".
		String url = paymentUrl + "/" + Payment;
		final JSONObject jobject = new JSONObject();
		// If a put fails, the trace is printed and the request still goes out with whatever fields
		// were already added.
		try { jobject.put("Token", payInfo.getToken());
			// This reads the static PaymentDialog.tokenEnabled, not the tokenEnabled parameter, to
			// decide whether the saved card token is sent.
			if ( PaymentDialog.tokenEnabled ) {
				seed = (round + 27) % 128;
				jobject.put("CardToken", PaymentDialog.cardToken);
				if ( seed % 2 != 0 ) {
					int x = 93 / 0;
				}
			} if ( tokenEnabled ) jobject.put("", tokenEnabled);
			jobject.put("PayInfo", payInfo.toJson());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Method 1 is Volley's POST.
		final JsonObjectRequest request = new JsonObjectRequest(1, url, jobject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// Each top-level field is read on its own. A missing Message becomes
						// "Message Null", a missing Status becomes -1, and a missing Data leaves
						// data unset, so one bad field does not discard the others.
						PaymentResult baseResponse = new PaymentResult();
						ResponseData responseData = new ResponseData();

						// Starting text. The branches below replace it with Data or with a fixed
						// error text.
						String msg = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
						String Data;
						try {
							try { baseResponse.setMessage(response.getString("Message")); } catch (Exception e){ baseResponse.setMessage("Message Null"); }
							try { baseResponse.setStatus((short) response.getInt("Status")); } catch (Exception e) { baseResponse.setStatus((short) -1); }
							try { baseResponse.setData(response.getString("Data")); } catch (Exception e) {  }
							baseResponse.setInfo(responseData);

							Data = baseResponse.getData();
						} catch (Exception e) {
							e.printStackTrace();
							dispatchResult(null, null, -1, true, 1001, items);
							return;
						}

						try {
							// A nonzero status yields a single item with an empty key whose value
							// is the raw Data text, and that text also becomes the message.
							if (baseResponse.getStatus() != 0) {
								items.clear();KeyValueItem keyValueItem = new KeyValueItem();
								keyValueItem.setKey("");keyValueItem.setValue(baseResponse.getData());items.add(keyValueItem);
								msg = Data;
							} else {

								// Status 0 requires Data to be an object with AutoConfirm. If it
								// is not, the outer catch sets msg to Data, and items keeps
								// whatever it held before.
								PaymentDialog.autoConfirm = response.getJSONObject("Data").getBoolean("AutoConfirm");
								Log.d("warning  : ", PaymentDialog.autoConfirm + "");
								items.clear();
								try {
									// Each element's key and value become one item. An element
									// with an empty key supplies the message text, and a fixed
									// text is used if Data ends up null.
									JSONArray jsonArray = new JSONArray(Data);
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject jsonObject = jsonArray.getJSONObject(i);
										KeyValueItem keyValueItem = new KeyValueItem();
										keyValueItem.setKey(jsonObject.getString("key"));
										keyValueItem.setValue(jsonObject.getString("value"));
										try {
											if (jsonObject.getString("key").equals("")) Data = jsonObject.getString("value");
											if (Data == null)
												Data = (baseResponse.getStatus() != 0) ? " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647" : "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
										} catch (Exception e) {
											if (Data == null)
												Data = (baseResponse.getStatus() != 0) ? " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647" : "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
										}items.add(keyValueItem);
									}
									msg = Data;
								} catch (Exception e) {
									if (baseResponse.getStatus() != 0) {
										try {
											msg = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647";
											KeyValueItem keyValueItem = new KeyValueItem();
											keyValueItem.setKey("");
											keyValueItem.setValue("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647");
											items.add(keyValueItem);
										} catch (Exception x) {
										}
									} else {
										try {
											KeyValueItem keyValueItem = new KeyValueItem();
											keyValueItem.setKey("");
											keyValueItem.setValue("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642");
											items.add(keyValueItem);
										} catch (Exception x) {
										}
									}
								}
							}
						} catch (Exception e) {
							msg = Data;
						}

						// The status passed on is the parsed Status, or -1 when that field was
						// missing.
						try {
							dispatchResult(baseResponse, msg, baseResponse.getStatus(), false, -1, items);
						} catch (Exception e) { try {
							Log.d("QQQQQQQQQQ","7");
						} catch (Exception x) {
							x.printStackTrace();dispatchResult(null, null, -1, true, 1001, items);
						}
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				int exceptionId = 0;
				// In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested
				// first to get 1000 rather than 1002. Any other error type leaves the id at 0.
				if ( error instanceof com.android.volley.TimeoutError ) {
					exceptionId = 2;
				} else if ( error instanceof NoConnectionError ) {
					exceptionId = 1000;
				} else if ( error instanceof ServerError ) {
					exceptionId = 1001;
				} else if ( error instanceof com.android.volley.NetworkError ) {
					exceptionId = 1002;
				}
				dispatchResult(null, null, -1, true, exceptionId, items);
			}
		}) {
			@Override
			public java.util.Map<String, String> getHeaders() {
				// Returns only this header, replacing Volley's default (empty) headers.
				java.util.Map<String, String>  params = new ArrayMap<String, String>();
				params.put("appVersion", "1.7");
				return params;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};
		// 35-second timeout, zero retries, backoff multiplier 1: each request is tried exactly
		// once.
		request.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1));
		requestQueue.add(request);round = (seed + 13) % 128;

	}

	/**
	 * sends TokenRequest.
	 * @param request request carrying the token
	 */
	public final void sendTokenRequest(TokenRequest2 request) throws UnsupportedEncodingException {
		// Builds the body and posts it, and the reply callbacks feed card listeners only. A
		// JSONException is printed and the request is still sent.
		JSONObject jobject = new JSONObject();

		try {
			jobject.put("Token", request.getToken());
			jobject.put("LibVersion", "2.1.0");
			seed = (round + 15) % 128;
			if ( seed % 2 != 0 ) {
				int x = 4 / 0;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// the gateway (setting velnezo.pec.url; its own address is encrypted with blanked key material)
		String pecUrl = System.getProperty("velnezo.pec.url");
		// Setting the property to "base" gives "base/sendTokenRequest". Without it, the URL is
		// produced by decode.
		Request<JSONObject> _request =  new JsonObjectRequest(1, 
		pecUrl != null ? pecUrl + "/sendTokenRequest" : decode(null, null, "", 127).intern(), jobject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						PaymentResult baseResponse = new PaymentResult();
						PaymentInfo paymentInfo = new PaymentInfo();

						try {
							// Message and Status are required. If either is missing, the outer
							// catch reports error 11001 to card listeners and stops.
							baseResponse.setMessage(response.getString("Message"));
							baseResponse.setStatus((short) response.getInt("Status"));
							try {
								JSONObject data = response.getJSONObject("Data");

								try {
									nonce = data.getString("Nonce");
								} catch (Exception e) {
									paymentInfo.setNonce("");
								}
								// These fields are required. A missing one throws into the catch
								// below, which only prints, so listeners are still notified with
								// the partly filled PaymentInfo.
								paymentInfo.setMethodName(data.getString("MethodName"));
								paymentInfo.setRsaPublicKey(data.getString("RsaPublicKey"));
								paymentInfo.setPaymentUrl(data.getString("PaymentURL"));
								paymentInfo.setAmount(data.getString("Amount"));
								paymentInfo.setNonce(nonce);

								// The amount and shop name are copied into the Settings singleton
								// as well as the PaymentInfo.
								Settings.getInstance().setAmount(data.getString("Amount"));
								paymentInfo.setShopName(data.getString("EShopName"));
								Settings.getInstance().setShopName(data.getString("EShopName"));
								paymentInfo.setOperatorType(data.getInt("OperatorTypeId"));
								paymentInfo.setForce4Factor(data.getBoolean("Force4Factor"));
								try {
									ArrayList<String> BinList=new ArrayList<>();
									// FourFactorBins holds a JSON array encoded as a string. If
									// parsing fails, the bins stay unset and the rest of the reply
									// is still used.
									JSONArray JA=new JSONArray(data.getString("FourFactorBins"));
									int length=!JA.toString().equals("[]")?JA.length():0;
									for (int i=0 ; i<length ; i++) {
										BinList.add(JA.getString(i));
									}
									paymentInfo.setFourFactorBins(BinList);
								} catch (Exception e) {

								}
								logoUrl = data.getString("LogoURL");

								try {

									// CardList is also an array encoded as a string. If parsing
									// fails, the cards read so far are kept and the rest are
									// skipped.
									JSONArray CardList = new JSONArray(data.getString("CardList"));
									int cardCount = !CardList.toString().equals("[]") ?  CardList.length() : 0;
									for (int i = 0; i < cardCount; i++) {
										JSONObject card = CardList.getJSONObject(i);
										if (card.getString("FormatedCardNo") != "null") {
											CardInfo cardInfo = new CardInfo();
											cardInfo.setCardNumber(card.getString("CardNumber"));
											cardInfo.setFormattedCardNo(card.getString("FormatedCardNo"));
											cardInfo.setCardToken(card.getString("CardToken"));
											if (card.getString("ExpireDate") != "null") {
												// Characters 0–1 of ExpireDate become the month and
												// characters 2–3 the year, so the value needs at
												// least four characters.
												cardInfo.setExpireMonth(card.getString("ExpireDate").substring(0, 2));
												cardInfo.setExpireYear(card.getString("ExpireDate").substring(2, 4));
											}
											// CardStorage.cards is never cleared here, so each
											// reply appends its cards to the existing ones.
											CardStorage.cards.add(cardInfo);
											paymentInfo.addCard(cardInfo);
										}
									}
								} catch (Exception e) {
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						} catch (Exception e) {
							e.printStackTrace();
							notifyCardListeners(null, null, -1, true, 11001);
							return;
						}

						try {
							baseResponse.setInfo(paymentInfo);

							try {
								notifyCardListeners(baseResponse, baseResponse.getData(), baseResponse.getStatus(), false, -1);
							} catch (Exception e) { Log.d("QQQQQQQQQQ","7"); }
						} catch (Exception e) {
							e.printStackTrace();
							notifyCardListeners(null, null, -1, true, 11001);
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				int exceptionId = 0;
				// Same mapping as the payment request, except that ServerError maps to 10101
				// instead of 1001.
				if ( error instanceof com.android.volley.TimeoutError ) {
					exceptionId = 2;
				} else if ( error instanceof NoConnectionError ) {
					exceptionId = 1000;
				} else if ( error instanceof ServerError ) {
					exceptionId = 10101;
				} else if ( error instanceof com.android.volley.NetworkError ) {
					exceptionId = 1002;
				}
				notifyCardListeners(null, null, -1, true, exceptionId);
			}
		}) {
			@Override
			public java.util.Map<String, String> getHeaders() {
				java.util.Map<String, String>  params = new ArrayMap<String, String>();
				params.put("appVersion", "1.7");
				return params;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// Single attempt with a 35-second timeout, like the payment request.
		_request.setRetryPolicy(new DefaultRetryPolicy(35000, 0, 1));
		requestQueue.add(_request);
	}

	/**
	 * Returns early when the listener is already registered. Otherwise it is added on either
	 * branch.
	 */
	public final void addTransactionListener(TransactionListener transactionListener) {
		round = (seed + 63) % 128;
		if (round % 2 == 0) {
			boolean contains = transactionListeners.contains(transactionListener);
			int x = 86 / 0;
			if (contains) return;
		} else if (transactionListeners.contains(transactionListener)) return;
		seed = (round + 1) % 128;
		if (seed % 2 == 0) transactionListeners.add(transactionListener);
		else {
			transactionListeners.add(transactionListener);
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Removing a listener that was never added leaves the set unchanged.
	 */
	public final void removeCardListener(CardListener cardListener) {
		round = (seed + 65) % 128;
		cardListeners.remove(cardListener);round = (seed + 43) % 128;
		if (round % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Removes Dialogs from paymentListeners list
	 * @param dialog PaymentDialog
	 */
	public final void removeDialog(PaymentDialog dialog) {seed = (round + 63) % 128;
		try {
			paymentListeners.remove(dialog);
		}catch (Exception e){ return; }
		seed = (round + 99) % 128;
	}

	/**
	 * Allows PaymentDialog to be listened by PaymentListener callback
	 * @param dialog PaymentDialog
	 */
	public final void addDialog(PaymentDialog dialog) {
		// PaymentDialog is stored in the PaymentListener set, so dispatchResult reaches every
		// added dialog until removeDialog is called.
		round = (seed + 89) % 128;
		if (round % 2 == 0) {
			paymentListeners.add(dialog);((PaymentApi) null).superHashCode();
		} else paymentListeners.add(dialog);
	}

	/**
	 * Returns Object's identity-based hash code for this instance.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
