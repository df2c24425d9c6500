package ir.normebex.mpl.pecpayment.data.model;

/** The transfer itself: the encrypted card data, or the saved source card's token. */
public final class CardToCardRequest {
    private String sessionKey;
    private String encryptedData;
    private String sourceCardId = "";
    private boolean useTsp;

    public final String getSessionKey() {
        return sessionKey;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public final String getEncryptedData() {
        return encryptedData;
    }

    public final void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public final String getSourceCardId() {
        return sourceCardId;
    }

    public final void setSourceCardId(String sourceCardId) {
        this.sourceCardId = sourceCardId;
    }

    public final boolean isUseTsp() {
        return useTsp;
    }

    public final void setUseTsp(boolean useTsp) {
        this.useTsp = useTsp;
    }
}
