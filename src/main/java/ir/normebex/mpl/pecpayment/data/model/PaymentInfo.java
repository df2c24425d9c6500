package ir.normebex.mpl.pecpayment.data.model;

import java.util.ArrayList;

/** What the gateway answers to the purchase start: keys, the payment url, the amount and the payer's cards. */
public final class PaymentInfo {
    private String nonce;
    private String methodName;
    private String rsaPublicKey;
    private String paymentUrl;
    private String amount;
    private String shopName;
    private int operatorType;
    private boolean force4Factor;
    private ArrayList<String> fourFactorBins = new ArrayList<>();
    private final ArrayList<CardInfo> cards = new ArrayList<>();

    public final void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public final void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public final void setRsaPublicKey(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    public final void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public final void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public final void setForce4Factor(boolean force4Factor) {
        this.force4Factor = force4Factor;
    }

    public final void setFourFactorBins(ArrayList<String> fourFactorBins) {
        this.fourFactorBins = fourFactorBins;
    }

    public final void addCard(CardInfo card) {
        cards.add(card);
    }
}
