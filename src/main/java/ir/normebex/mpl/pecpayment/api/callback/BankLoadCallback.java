package ir.normebex.mpl.pecpayment.api.callback;

/** Hears the gateway's answer to dropping a destination card (CardApiClient.verifyDestCard). */
public interface BankLoadCallback {
    void onSourceBanksLoaded(int status, int position);
}
