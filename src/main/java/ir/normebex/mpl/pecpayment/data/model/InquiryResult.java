package ir.normebex.mpl.pecpayment.data.model;

/** The gateway's answer to the inquiry: whose card the money goes to, and where to send the transfer. */
public final class InquiryResult {
    private String methodName;
    private String formattedCardNo;
    private String bankName;
    private String destName;
    private String amount;
    private String cardTransferUrl;

    public final String getMethodName() {
        return methodName;
    }

    public final void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public final String getFormattedCardNo() {
        return formattedCardNo;
    }

    public final void setFormattedCardNo(String formattedCardNo) {
        this.formattedCardNo = formattedCardNo;
    }

    public final String getBankName() {
        return bankName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final String getDestName() {
        return destName;
    }

    public final void setDestName(String destName) {
        this.destName = destName;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getCardTransferUrl() {
        return cardTransferUrl;
    }

    public final void setCardTransferUrl(String cardTransferUrl) {
        this.cardTransferUrl = cardTransferUrl;
    }
}
