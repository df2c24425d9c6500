package ir.normebex.mpl.pecpayment.data.model;

/** The current purchase's amount and shop name, as the gateway gave them. */
public final class Settings {
    private static Settings instance;
    private String amount;
    private String shopName;

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
