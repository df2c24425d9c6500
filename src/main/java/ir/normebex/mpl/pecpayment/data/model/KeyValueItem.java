package ir.normebex.mpl.pecpayment.data.model;

/** One line of a transaction receipt. */
public final class KeyValueItem {
    private String key;
    private String value;

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
