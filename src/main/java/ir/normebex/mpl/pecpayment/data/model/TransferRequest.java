package ir.normebex.mpl.pecpayment.data.model;

/** The inquiry before a transfer: the encrypted cards and amount, or the saved cards' tokens. */
public final class TransferRequest {
    private String sessionKey;
    private String encryptedData;
    private String sourceCardId;
    private String destCardId;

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

    public final String getDestCardId() {
        return destCardId;
    }

    public final void setDestCardId(String destCardId) {
        this.destCardId = destCardId;
    }
}
