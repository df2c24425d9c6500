package ir.normebex.mpl.pecpayment.api;

/** The SDK's start-up step, made with each client; it has nothing to set up here. */
final class Bootstrap {
}
