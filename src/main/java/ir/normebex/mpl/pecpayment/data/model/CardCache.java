package ir.normebex.mpl.pecpayment.data.model;

/** Remembers the card number of the last transfer for this process. */
public final class CardCache {
    private static CardCache instance;
    private String pan;

    public static CardCache getInstance() {
        if (instance == null) {
            instance = new CardCache();
        }
        return instance;
    }

    public final void setPan(String pan) {
        this.pan = pan;
    }
}
