package ir.normebex.mpl.pecpayment.callback;

/** Ends the card-to-card screen with the given error type and order id. */
public interface PairCallback {
    void onPairReady(String errorType, String orderId);
}
