package ir.normebex.mpl.pecpayment.data.model;

/** A card the payer has saved at the gateway (an entry of its CardList). */
public final class CardInfo {
    private String cardNumber;
    private String formattedCardNo;
    private String cardToken;
    private String expireMonth;
    private String expireYear;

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

    public final String getExpireMonth() {
        return expireMonth;
    }

    public final void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public final String getExpireYear() {
        return expireYear;
    }

    public final void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }
}
