/*
 * Shows each saved card as a row with its formatted number and a bank logo, and lets the user
 * delete that card. The constructor copies the given list and fills a table from six-digit
 * prefixes to drawables. getView looks up each card's prefix in that table and attaches a fresh
 * DeleteCardListener to the row's delete button. That listener first asks for confirmation. Then
 * it builds a CardRegistry from the card number, the adapter's tag and the row position, and hands
 * it to CardApiClient.checkCardNumber with the adapter's listener. Nothing in this adapter removes
 * a row from its own list.
 */
package ir.normebex.mpl.pecpayment.view.cardlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.normebex.mpl.pecpayment.R;
import ir.normebex.mpl.pecpayment.api.CardApiClient;
import ir.normebex.mpl.pecpayment.data.model.CardInfo;
import ir.normebex.mpl.pecpayment.data.model.CardRegistry;
import ir.normebex.mpl.pecpayment.view.CardToCardDialog;
import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

import java.util.ArrayList;
import java.util.HashMap;

public final class CardListAdapter extends ArrayAdapter {
    private final CardToCardInitiator activity;
    private final int layoutResource;
    private final ArrayList items;
    private String tag;
    private CardToCardDialog listener;
    // Card number prefix (first six digits) to bank logo
    private final HashMap<String, Integer> bankLogos = new HashMap<>();

    /**
     * activity serves as the Context for ArrayAdapter and as the source of the layout inflater.
     * tag and listener are only stored here and are passed along with each delete request.
     */
    public CardListAdapter(CardToCardInitiator activity, int layoutResource, ArrayList arrayList, String tag, CardToCardDialog listener) {
        super(activity, layoutResource, arrayList);
        this.activity = activity;
        this.layoutResource = layoutResource;
        // A shallow copy. getCount and getView read only this copy, but ArrayAdapter's own add,
        // remove and clear act on the list handed to super, so those calls don't change what this
        // adapter shows.
        items = new ArrayList(arrayList);
        this.tag = tag;
        this.listener = listener;

        // Some prefixes share a drawable; for example, both 622106 and 627884 give
        // bank_parsian_pec. A lookup for a prefix not listed here returns null.
        bankLogos.put("603799", R.drawable.bank_meli_iran_pec);
        bankLogos.put("589210", R.drawable.bank_sepah_pec);
        bankLogos.put("627648", R.drawable.bank_tosee_saderat_pec);
        bankLogos.put("207177", R.drawable.bank_tosee_saderat_pec);
        bankLogos.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
        bankLogos.put("603770", R.drawable.bank_keshavarzi_pec);
        bankLogos.put("639217", R.drawable.bank_keshavarzi_pec);
        bankLogos.put("628023", R.drawable.bank_maskan_pec);
        bankLogos.put("627760", R.drawable.bank_post_nabk_pec);
        bankLogos.put("502908", R.drawable.bank_toose_taavon_pec);
        bankLogos.put("627412", R.drawable.bank_eghtesad_novin_pec);
        bankLogos.put("622106", R.drawable.bank_parsian_pec);
        bankLogos.put("627884", R.drawable.bank_parsian_pec);
        bankLogos.put("639347", R.drawable.bank_pasargad_pec);
        bankLogos.put("502229", R.drawable.bank_pasargad_pec);
        bankLogos.put("627488", R.drawable.bank_karafarin_pec);
        bankLogos.put("502910", R.drawable.bank_karafarin_pec);
        bankLogos.put("621986", R.drawable.bank_saman_pec);
        bankLogos.put("639346", R.drawable.bank_sina_pec);
        bankLogos.put("639607", R.drawable.bank_sarmaye_pec);
        bankLogos.put("636214", R.drawable.bank_ayande_pec);
        bankLogos.put("502806", R.drawable.bank_shahr_pec);
        bankLogos.put("504706", R.drawable.bank_shahr_pec);
        bankLogos.put("502938", R.drawable.bank_dey_pec);
        bankLogos.put("603769", R.drawable.bank_saderat_pec);
        bankLogos.put("610433", R.drawable.bank_mellat_pec);
        bankLogos.put("991975", R.drawable.bank_mellat_pec);
        bankLogos.put("627353", R.drawable.bank_tejarat_pec);
        bankLogos.put("589463", R.drawable.bank_refah_pec);
        bankLogos.put("627381", R.drawable.bank_ansar_pec);
        bankLogos.put("505785", R.drawable.bank_iran_zamin_pec);
        bankLogos.put("585983", R.drawable.bank_tejarat_pec);
        bankLogos.put("636949", R.drawable.bank_hekmat_pec);
        bankLogos.put("505416", R.drawable.bank_gardeshgari_pec);
        bankLogos.put("606373", R.drawable.bank_gh_mehr);
        bankLogos.put("628157", R.drawable.bank_etebarie_tosee_pec);
        bankLogos.put("505801", R.drawable.bank_kosar_pec);
        bankLogos.put("639370", R.drawable.bank_mehr_pec);
        bankLogos.put("639599", R.drawable.bank_ghavamin_pec);
        bankLogos.put("170019", R.drawable.bank_meli_iran_pec);
        bankLogos.put("502937", R.drawable.bank_dey_pec);
        bankLogos.put("504172", R.drawable.bank_resalat_pec);
        bankLogos.put("505809", R.drawable.bank_khavar_pec);
        bankLogos.put("606256", R.drawable.bank_melal_pec);
        bankLogos.put("672041", R.drawable.bank_saman_pec);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Every element must be a CardInfo, or this cast throws ClassCastException.
        return (CardInfo) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they don't stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {

            // A recycled row comes back with the previous card's content, so the number, the logo
            // and the click listener are all set again below.
            if (convertView == null) {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                convertView = layoutInflater.inflate(layoutResource, parent, false);
            }

            final CardInfo card = (CardInfo) items.get(position);
            TextView crd_no = convertView.findViewById(R.id.crd_no);
            ImageView bank_logo = convertView.findViewById(R.id.bank_logo);
            ImageView delete_card_btn = convertView.findViewById(R.id.delete_card_btn);

            crd_no.setText(card.getFormattedCardNo());
            // The key is the first six characters; for example, 6219861234567890 gives 621986 and
            // so bank_saman_pec. A card number shorter than six characters throws here, and the
            // catch then returns the row with only its number text updated.
            Integer drawbleId = bankLogos.get(card.getCardNumber().substring(0, 6));
            // An unknown prefix passes resource id 0 in place of a logo drawable.
            bank_logo.setImageResource(drawbleId != null ? drawbleId : 0);


            // Asks for confirmation, then sends the delete request for the card
            class DeleteCardListener implements DialogInterface.OnClickListener, View.OnClickListener {
                private CardListAdapter adapter;
                private CardInfo card;
                private int position;

                /**
                 * The position is captured at bind time. Because getView sets a new listener on
                 * every bind, a recycled button carries the position of the row it now shows.
                 */
                DeleteCardListener(CardListAdapter adapter, CardInfo card, int pos) {
                    this.adapter = adapter;
                    this.card = card;
                    this.position = pos;
                }

                @Override
                public void onClick(View view) {
                    // The positive button has an empty handler and only closes the dialog. This
                    // listener is set on the negative button, so only that button leads to the
                    // request below.
                    new AlertDialog.Builder(adapter.activity, R.style.AppCompatAlertDialogStyle)
                            .setTitle("هشدار")
                            .setMessage("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های نمونه هستید؟\n\n" +
                                    card.getFormattedCardNo())
                            .setPositiveButton("انصراف", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setNegativeButton("ادامه", this)
                            .show();
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only from the dialog's negative button. The registry carries the card
                    // number, the adapter's tag and the captured row position.
                    CardRegistry cardRegistry = new CardRegistry();
                    cardRegistry.setCardNumber(card.getCardNumber());
                    cardRegistry.setTag(adapter.tag);
                    cardRegistry.setPosition(position);
                    // The adapter's listener goes along with the request. The row stays in items,
                    // and the list isn't refreshed here.
                    CardApiClient.getInstance(adapter.activity).checkCardNumber(cardRegistry, adapter.listener);
                }
            }

            delete_card_btn.setOnClickListener(new DeleteCardListener(this, card, position));

        } catch (Exception e) {
            // Any exception during binding is printed and swallowed. getView still returns
            // convertView, which is null only if inflation itself failed.
            e.printStackTrace();
        }


        return convertView;
    }
}
