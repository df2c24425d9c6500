package ir.normebex.mpl.pecpayment.data.model;

/** The info of a payment answer, which carries nothing beyond the receipt lines. */
public final class ResponseData {
}
