/*
 * Mutable holder for one payment's result: card number, amount, reference and tracking number as
 * strings, plus an error code, message and success flag, each with a getter and a setter. It also
 * keeps two lists: a raw cards list that is replaced as a whole through setCards, and a typed
 * items list that starts empty and only grows through addItem.
 */
package ir.normebex.mpl.pecpayment.model;

import ir.normebex.mpl.pecpayment.data.model.CardInfo;

import java.util.ArrayList;

public final class PaymentInfo {
    private String cardNumber;
    private String amount;
    private String reference;
    private String trackingNumber;
    /**
     * Stays 0 until setErrorCode is called.
     */
    private int errorCode;
    private String message;
    /**
     * Boxed, so it stays null until setSuccess is called, unlike errorCode.
     */
    private Boolean success;
    /**
     * Null until setCards is called; unlike items, it is never created here.
     */
    private ArrayList cards;
    /**
     * getItems returns this same list, so callers who add to it change this object's state.
     */
    private ArrayList<CardInfo> items = new ArrayList<>();

    public final String getCardNumber() {
        return cardNumber;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final String getReference() {
        return reference;
    }

    public final ArrayList getCards() {
        return cards;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCards(ArrayList cards) {
        this.cards = cards;
    }

    public final String getMessage() {
        return message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void addItem(CardInfo item) {
        items.add(item);
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final ArrayList<CardInfo> getItems() {
        return items;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public final String getTrackingNumber() {
        return trackingNumber;
    }

    public final void noOp(String s) {
    }
}
