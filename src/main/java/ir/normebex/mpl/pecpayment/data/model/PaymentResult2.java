package ir.normebex.mpl.pecpayment.data.model;

/** The gateway's answer envelope: Message, Status, Data, and what was read from Data. */
public final class PaymentResult2 {
    private String message;
    private short status;
    private String data;
    private Object payload;

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final short getStatus() {
        return status;
    }

    public final void setStatus(short status) {
        this.status = status;
    }

    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setPayload(Object payload) {
        this.payload = payload;
    }
}
