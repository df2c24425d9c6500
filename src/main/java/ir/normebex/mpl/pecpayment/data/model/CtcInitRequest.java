package ir.normebex.mpl.pecpayment.data.model;

/** The card-to-card start request: the sale token and who is asking. */
public final class CtcInitRequest {
    private String token;
    private String clientIp;
    private String clientPlatform;
    private String deviceId;
    private String userAgent;

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getClientIp() {
        return clientIp;
    }

    public final void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public final String getClientPlatform() {
        return clientPlatform;
    }

    public final void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
