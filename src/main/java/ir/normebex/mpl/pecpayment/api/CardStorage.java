package ir.normebex.mpl.pecpayment.api;

import android.content.Context;

import ir.normebex.mpl.pecpayment.data.model.CardInfo;
import ir.normebex.mpl.pecpayment.data.model.CardRegistry;
import ir.normebex.mpl.pecpayment.view.PaymentDialog;

import java.util.ArrayList;

/** The payer's saved cards, as the gateway last listed them for a purchase. */
public final class CardStorage {
    public static ArrayList<CardInfo> cards = new ArrayList<>();
    private static CardStorage instance;
    private final Context context;
    private PaymentDialog listener;

    private CardStorage(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new CardStorage(context);
    }

    public static CardStorage getInstance(Context context) {
        if (instance == null) {
            instance = new CardStorage(context);
        }
        return instance;
    }

    public final void setListener(PaymentDialog listener) {
        this.listener = listener;
    }

    /** Forgets the saved card with this number. */
    public final void removeCard(CardRegistry cardRegistry) {
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i).getCardNumber().equals(cardRegistry.getCardNumber())) {
                cards.remove(i);
            }
        }
    }
}
