package ir.normebex.mpl.pecpayment.data.model;

/** A purchase payment: the sale token and the encrypted card data (PayInfo). */
public final class PayInfo {
    private final String token;
    private final String payInfo;

    public PayInfo(String token, String payInfo) {
        this.token = token;
        this.payInfo = payInfo;
    }

    public final String getToken() {
        return token;
    }

    public final String toJson() {
        return payInfo;
    }
}
