package ir.normebex.mpl.pecpayment.data.model;

import java.util.ArrayList;

/** The outcome of a payment: the gateway's Message, Status and Data, the receipt lines, or the error. */
public final class PaymentResult {
    private String message;
    private int status;
    private String data;
    private Object info;
    private boolean failed;
    private int errorCode;
    private ArrayList<KeyValueItem> items;
    private String resultText;

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setInfo(Object info) {
        this.info = info;
    }

    public final void setFailed(boolean failed) {
        this.failed = failed;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final ArrayList<KeyValueItem> getItems() {
        return items;
    }

    public final void setItems(ArrayList<KeyValueItem> items) {
        this.items = items;
    }

    public final void setResultText(String resultText) {
        this.resultText = resultText;
    }
}
