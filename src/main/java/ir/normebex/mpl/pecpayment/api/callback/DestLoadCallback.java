package ir.normebex.mpl.pecpayment.api.callback;

/** Hears the gateway's answer to dropping a source card (CardApiClient.checkCardNumber). */
public interface DestLoadCallback {
    void onDestBanksLoaded(int status, int position);
}
