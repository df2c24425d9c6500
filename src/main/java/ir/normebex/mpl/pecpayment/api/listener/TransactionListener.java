package ir.normebex.mpl.pecpayment.api.listener;

/** Hears how a purchase ended (PaymentApi.notifyTransactionListeners). */
public interface TransactionListener {
    void onTransactionResult(String code, String message, int orderNumber);

    void onTransactionError(int errorCode);
}
