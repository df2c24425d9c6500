package ir.normebex.mpl.pecpayment.data.model;

import java.util.ArrayList;
import java.util.HashMap;

/** What the gateway answers to the card-to-card start: keys, urls, the payer's cards and the banks' limits. */
public final class InitData {
    private String methodName;
    private String publicTransKey;
    private String cardOwnerUrl;
    private String nonce;
    private final ArrayList<CardInfo> sourceCards = new ArrayList<>();
    private final ArrayList<CardContact> destCards = new ArrayList<>();
    // bank bin (first six digits) -> whether the bank asks for four factors
    private final HashMap<String, Boolean> banks = new HashMap<>();
    private final HashMap<String, Integer> maxAmounts = new HashMap<>();
    private final HashMap<String, Integer> minAmounts = new HashMap<>();

    public final String getMethodName() {
        return methodName;
    }

    public final void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public final String getPublicKey() {
        return publicTransKey;
    }

    public final void setPublicTransKey(String publicTransKey) {
        this.publicTransKey = publicTransKey;
    }

    public final String getCardOwnerUrl() {
        return cardOwnerUrl;
    }

    public final void setCardOwnerUrl(String cardOwnerUrl) {
        this.cardOwnerUrl = cardOwnerUrl;
    }

    public final String getNonce() {
        return nonce;
    }

    public final void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public final ArrayList<CardInfo> getSourceCards() {
        return sourceCards;
    }

    public final void addCard(CardInfo card) {
        sourceCards.add(card);
    }

    /** Drops the source card at this row (the gateway has deleted it). */
    public final void removeSourceCard(int position) {
        sourceCards.remove(position);
    }

    public final ArrayList<CardContact> getDestCards() {
        return destCards;
    }

    public final void addDestCard(CardContact card) {
        destCards.add(card);
    }

    /** Drops the destination card at this row (the gateway has deleted it). */
    public final void removeDestCard(int position) {
        destCards.remove(position);
    }

    public final HashMap<String, Boolean> getBanks() {
        return banks;
    }

    public final void putFourFactor(String bin, boolean fourFactor) {
        banks.put(bin, fourFactor);
    }

    public final HashMap<String, Integer> getMaxAmounts() {
        return maxAmounts;
    }

    public final void putMaxAmount(String bin, int amount) {
        maxAmounts.put(bin, amount);
    }

    public final HashMap<String, Integer> getMinAmounts() {
        return minAmounts;
    }

    public final void putMinAmount(String bin, int amount) {
        minAmounts.put(bin, amount);
    }
}
