package ir.normebex.mpl.pecpayment.data.model;

/** A request to drop a saved card: the card, the session token and the card's row in the list. */
public final class CardRegistry {
    private String cardNumber;
    private String tag;
    private int position;

    public final String getCardNumber() {
        return cardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
