package ir.normebex.mpl.pecpayment.data.model;

/** A destination card the payer has sent money to before (an entry of its DestCardList). */
public final class CardContact {
    private String cardNumber;
    private String formattedCardNo;
    private String cardToken;
    private String cardName;

    public final String getCardNumber() {
        return cardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final String getFormattedCardNo() {
        return formattedCardNo;
    }

    public final void setFormattedCardNo(String formattedCardNo) {
        this.formattedCardNo = formattedCardNo;
    }

    public final String getCardToken() {
        return cardToken;
    }

    public final void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public final String getCardName() {
        return cardName;
    }

    public final void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
