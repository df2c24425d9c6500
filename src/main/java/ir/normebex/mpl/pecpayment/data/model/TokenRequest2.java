package ir.normebex.mpl.pecpayment.data.model;

/** The purchase start request: the sale token. */
public final class TokenRequest2 {
    private final String token;

    public TokenRequest2(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
