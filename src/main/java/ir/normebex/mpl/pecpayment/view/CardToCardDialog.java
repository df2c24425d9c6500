/*
 * A four-slide card-to-card transfer dialog. Slide one collects the source card, the destination
 * card and the amount, then sends an encrypted inquiry. Slide two shows the returned destination
 * details. Slide three collects the card's PIN and CVV2 and sends an encrypted payment. Slide four
 * shows the result. The bind methods take an inflated slide view and cache its widgets in fields.
 * The pager adapter receives this dialog, and the API client calls back into the same instance,
 * which then fills the next slide and advances the pager. The dialog state ties the steps
 * together: whether each card came from a saved list, its token, limits and expiry. A handler loop
 * scrolls the bank-logo strip while slide one is showing.
 */
package ir.normebex.mpl.pecpayment.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ir.normebex.mpl.pecpayment.R;
import ir.normebex.mpl.pecpayment.api.CardApiClient;
import ir.normebex.mpl.pecpayment.api.callback.BankLoadCallback;
import ir.normebex.mpl.pecpayment.api.callback.DestLoadCallback;
import ir.normebex.mpl.pecpayment.api.callback.InquiryResultCallback;
import ir.normebex.mpl.pecpayment.api.callback.PaymentResultCallback;
import ir.normebex.mpl.pecpayment.util.AmountTextWatcher;
import ir.normebex.mpl.pecpayment.util.CryptoUtil;
import ir.normebex.mpl.pecpayment.data.model.CardCache;
import ir.normebex.mpl.pecpayment.data.model.CardToCardRequest;
import ir.normebex.mpl.pecpayment.data.model.InitData;
import ir.normebex.mpl.pecpayment.data.model.InquiryResult;
import ir.normebex.mpl.pecpayment.data.model.PaymentResult;
import ir.normebex.mpl.pecpayment.data.model.TransferRequest;
import ir.normebex.mpl.pecpayment.view.cardlist.BankCardAdapter;
import ir.normebex.mpl.pecpayment.view.cardlist.BankLogoAdapter;
import ir.normebex.mpl.pecpayment.view.cardlist.CardListAdapter;
import ir.normebex.mpl.pecpayment.view.cardlist.CardOwnerListAdapter;
import ir.normebex.mpl.pecpayment.view.cardlist.CardPagerAdapter;
import ir.normebex.mpl.pecpayment.view.cardlist.ResultListAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * One instance serves as the pager listener, the inquiry-button listener, the source-dropdown item
 * listener, the callback for all four API callbacks and the Runnable for the logo-scroll loop. The
 * self-referencing fields below therefore all point at this object.
 */
public final class CardToCardDialog extends Dialog implements ViewPager.OnPageChangeListener, View.OnClickListener, AdapterView.OnItemClickListener, BankLoadCallback, PaymentResultCallback, DestLoadCallback, InquiryResultCallback, Runnable {

    /**
     * Used as the Context for resources, toasts and the API client. Every exit button calls
     * onPairReady on it with the same fixed arguments.
     */
    public CardToCardInitiator activity;
    /**
     * Used only where an Activity is needed: the runtime permission request and starting the share
     * chooser.
     */
    private CardToCardInitiator hostActivity;
    private BankCardAdapter bankAdapter;
    private BankLogoAdapter smallBankAdapter;
    private InitData paymentData;
    /**
     * Copied into every inquiry and payment request and handed to both card-list adapters.
     */
    private String sessionKey;
    private CTCViewPager viewPager;
    private CardPagerAdapter slidePagerAdapter;
    private LinearLayout dotsLayout;
    /**
     * Rebuilt on every page change by showDots, one bullet per entry of slideLayouts.
     */
    private TextView[] dotViews;
    private int[] slideLayouts;
    /**
     * Filled only when a saved source card is picked. onClick reads these limits instead of
     * looking them up whenever panFromList is true.
     */
    private int minAmount;
    private int maxAmount;
    private RecyclerView bankRecyclerView;

    private AutoCompleteTextView panInput;
    private AutoCompleteTextView destPanInput;
    private ImageView sourceBankImage;
    private ImageView destBankImage;
    private Button inquiryButton;
    private EditText amountInput;
    private LinearLayout badBankWarning;
    private ImageButton clearPanButton;
    private ImageButton clearDestButton;
    private CardToCardInitiator parentDialog;

    /**
     * Both adapters are first built in bindInputViews and are rebuilt from scratch by the
     * bank-load callbacks after a card is removed from the data.
     */
    private CardListAdapter sourceAdapter;
    private CardOwnerListAdapter destAdapter;

    /**
     * Holds the saved card's token, not its number. It is sent only when the matching FromList
     * flag is true.
     */
    private String selectedPan = "";
    private String selectedDestPan = "";
    /**
     * Filled from a saved source card's expiry and cleared by the clear actions.
     * bindDestinationViews pre-fills the keyboard with it when the month is non-empty.
     */
    private String expiryMonth = "";
    private String expiryYear = "";

    private TextView destPanText;
    private TextView destBankText;
    private TextView destNameText;
    private TextView amountText;
    private KeyboardView keyboard;
    private EditText panEdit;
    private Button payButton;

    private ImageView bankPicImage;

    private CheckBox tspCheckBox;
    private LinearLayout tspLayout;

    private ImageView backButton;

    /**
     * Holds drawable resource ids in display order. Both logo adapters are constructed with this
     * same list, so updateBankList edits it in place rather than replacing it.
     */
    private ArrayList<Integer> bankIds = new ArrayList<>();
    /**
     * Keyed by the first six digits of a card number. Several prefixes can share one icon.
     */
    private HashMap<String ,Integer> bankIconsByPrefix = new HashMap<>();
    /**
     * Keyed by the same six-digit prefixes, with a display name as the value.
     */
    private HashMap<String ,String> bankNamesByPrefix = new HashMap<>();

    /**
     * True once the user picks a saved source card, and reset by the clear actions. It relaxes the
     * 16-digit check, selects the stored limits, decides whether the token is sent, and hides the
     * TSP option on the payment slide.
     */
    private boolean panFromList = false;
    private boolean destPanFromList = false;

    private Button exitButton;
    private Button shareButton;
    private TextView resultMessage;
    private CheckMarkView checkMarks;
    private ErrorMarkView errorMarks;
    public LinearLayout sharingLayout;
    private ListView listView;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog. The scroll
     * loop runs there.
     */
    private Handler handler = new Handler();
    /**
     * Every post and removeCallbacks goes through this one reference. Removing before posting
     * keeps at most one scroll step pending.
     */
    private CardToCardDialog pollRunnable = this;
    /**
     * run increments before scrolling, so the first step targets position 1006. The large-bank
     * layout manager starts at position 1000, so each step moves one item further along.
     */
    private int pollCounter = 1005;
    private CardToCardDialog pageListener = this;


    private ProgressBar progressBar;


    /**
     * Both prefix tables are filled here, so they exist before any slide is bound. The later put
     * for key 505801 overwrites the earlier name, because HashMap keeps the last value for a key.
     */
    public CardToCardDialog(CardToCardInitiator ctx, CardToCardInitiator host, InitData data, String sessionKey, int en, CardToCardInitiator parentDialog) {
        super(ctx);
        activity = ctx;
        hostActivity = host;
        paymentData = data;
        this.sessionKey = sessionKey;
        this.parentDialog = parentDialog;
        bankIconsByPrefix.put("603799", R.drawable.bank_meli_iran_pec);
        bankIconsByPrefix.put("589210", R.drawable.bank_sepah_pec);
        bankIconsByPrefix.put("627648", R.drawable.bank_tosee_saderat_pec);
        bankIconsByPrefix.put("207177", R.drawable.bank_tosee_saderat_pec);
        bankIconsByPrefix.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
        bankIconsByPrefix.put("603770", R.drawable.bank_keshavarzi_pec);
        bankIconsByPrefix.put("639217", R.drawable.bank_keshavarzi_pec);
        bankIconsByPrefix.put("628023", R.drawable.bank_maskan_pec);
        bankIconsByPrefix.put("627760", R.drawable.bank_post_nabk_pec);
        bankIconsByPrefix.put("502908", R.drawable.bank_toose_taavon_pec);
        bankIconsByPrefix.put("627412", R.drawable.bank_eghtesad_novin_pec);
        bankIconsByPrefix.put("622106", R.drawable.bank_parsian_pec);
        bankIconsByPrefix.put("627884", R.drawable.bank_parsian_pec);
        bankIconsByPrefix.put("639347", R.drawable.bank_pasargad_pec);
        bankIconsByPrefix.put("502229", R.drawable.bank_pasargad_pec);
        bankIconsByPrefix.put("627488", R.drawable.bank_karafarin_pec);
        bankIconsByPrefix.put("502910", R.drawable.bank_karafarin_pec);
        bankIconsByPrefix.put("621986", R.drawable.bank_saman_pec);
        bankIconsByPrefix.put("639346", R.drawable.bank_sina_pec);
        bankIconsByPrefix.put("639607", R.drawable.bank_sarmaye_pec);
        bankIconsByPrefix.put("636214", R.drawable.bank_ayande_pec);
        bankIconsByPrefix.put("502806", R.drawable.bank_shahr_pec);
        bankIconsByPrefix.put("504706", R.drawable.bank_shahr_pec);
        bankIconsByPrefix.put("502938", R.drawable.bank_dey_pec);
        bankIconsByPrefix.put("603769", R.drawable.bank_saderat_pec);
        bankIconsByPrefix.put("610433", R.drawable.bank_mellat_pec);
        bankIconsByPrefix.put("991975", R.drawable.bank_mellat_pec);
        bankIconsByPrefix.put("627353", R.drawable.bank_tejarat_pec);
        bankIconsByPrefix.put("589463", R.drawable.bank_refah_pec);
        bankIconsByPrefix.put("627381", R.drawable.bank_ansar_pec);
        bankIconsByPrefix.put("505785", R.drawable.bank_iran_zamin_pec);
        bankIconsByPrefix.put("585983", R.drawable.bank_tejarat_pec);
        bankIconsByPrefix.put("636949", R.drawable.bank_hekmat_pec);
        bankIconsByPrefix.put("505416", R.drawable.bank_gardeshgari_pec);
        bankIconsByPrefix.put("606373", R.drawable.bank_gh_mehr);
        bankIconsByPrefix.put("628157", R.drawable.bank_etebarie_tosee_pec);
        bankIconsByPrefix.put("505801", R.drawable.bank_kosar_pec);
        bankIconsByPrefix.put("639370", R.drawable.bank_mehr_pec);
        bankIconsByPrefix.put("639599", R.drawable.bank_ghavamin_pec);
        bankIconsByPrefix.put("170019", R.drawable.bank_meli_iran_pec);

        bankIconsByPrefix.put("502937", R.drawable.bank_dey_pec);
        bankIconsByPrefix.put("504172", R.drawable.bank_resalat_pec);
        bankIconsByPrefix.put("505809", R.drawable.bank_khavar_pec);
        bankIconsByPrefix.put("606256", R.drawable.bank_melal_pec);
        bankIconsByPrefix.put("672041", R.drawable.bank_saman_pec);
        bankNamesByPrefix.put("603799", "ملی");
        bankNamesByPrefix.put("589210", "سپه");
        bankNamesByPrefix.put("585983", "تجارت");
        bankNamesByPrefix.put("627648", "توسعه صادرات");
        bankNamesByPrefix.put("207177", "توسعه صادرات");
        bankNamesByPrefix.put("627961", "صنعت و معدن");
        bankNamesByPrefix.put("603770", "کشاورزی");
        bankNamesByPrefix.put("639217", "کشاورزی");
        bankNamesByPrefix.put("628023", "مسکن");
        bankNamesByPrefix.put("627760", "پست بانک");
        bankNamesByPrefix.put("502908", "توسعه تعاون");
        bankNamesByPrefix.put("627412", "اقتصاد نوین");
        bankNamesByPrefix.put("622106", "پارسیان");
        bankNamesByPrefix.put("627884", "پارسیان");
        bankNamesByPrefix.put("639347", "پاسارگاد");
        bankNamesByPrefix.put("502229", "پاسارگاد");
        bankNamesByPrefix.put("627488", "کارآفرین");
        bankNamesByPrefix.put("502910", "کارآفرین");
        bankNamesByPrefix.put("621986", "سامان");
        bankNamesByPrefix.put("639346", "سینا");
        bankNamesByPrefix.put("639607", "سرمایه");
        bankNamesByPrefix.put("636214", "آینده");
        bankNamesByPrefix.put("502806", "بانک شهر");
        bankNamesByPrefix.put("504706", "بانک شهر");
        bankNamesByPrefix.put("502938", "دی");
        bankNamesByPrefix.put("603769", "صادرات");
        bankNamesByPrefix.put("610433", "ملت");
        bankNamesByPrefix.put("991975", "ملت");
        bankNamesByPrefix.put("627353", "تجارت");
        bankNamesByPrefix.put("589463", "رفاه");
        bankNamesByPrefix.put("627381", "انصار");
        bankNamesByPrefix.put("505785", "ایران زمین");
        bankNamesByPrefix.put("636949", "حکمت ایرانیان");
        bankNamesByPrefix.put("505416", "گردشگری");
        bankNamesByPrefix.put("606373", "قرض الحسنه مهر");
        bankNamesByPrefix.put("628157", "اعتباری توسعه");
        bankNamesByPrefix.put("505801", "کوثر");
        bankNamesByPrefix.put("639370", "اعتباری مهر");
        bankNamesByPrefix.put("639599", "قوامین");
        bankNamesByPrefix.put("170019", "ملی");
        bankNamesByPrefix.put("502937", "دی");
        bankNamesByPrefix.put("504172", "رسالت");
        bankNamesByPrefix.put("505801", "اعتباری کوثر");
        bankNamesByPrefix.put("505809", "خاورمیانه");
        bankNamesByPrefix.put("606256", "ملل");
        bankNamesByPrefix.put("672041", "سامان");

        // A color of 0 is fully transparent ARGB, so only the layout's own drawing is visible
        // around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * A prefix without an icon entry adds a null id. The list size equals the set size, so the > 5
     * test matches the one bindInputViews used to decide which adapter exists. This method must
     * therefore run after that adapter is created, or the notify call has no adapter to use.
     */
    private void updateBankList(Set<String> bankSet) {
        bankIds.clear();
        for (String id : bankSet) {
            bankIds.add(bankIconsByPrefix.get(id));
        }
        if (bankIds.size() > 5) {
            bankAdapter.notifyDataSetChanged();
        } else {
            smallBankAdapter.notifyDataSetChanged();
        }
    }

    public static void shareScreenshot(CardToCardInitiator host, LinearLayout layout) {
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        // The drawing cache gives the layout's current rendering as a Bitmap without drawing it
        // manually.
        layout.setDrawingCacheEnabled(true);
        Bitmap bitmap = layout.getDrawingCache();
        // Every share writes to the same fixed path in the external storage root, so each receipt
        // overwrites the previous one.
        File screenshot = new File("" + Environment.getExternalStorageDirectory() + "/" +
                "screenshot" + ".png");

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(screenshot);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(screenshot);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, "رسید");
        share.putExtra(android.content.Intent.EXTRA_TEXT, "رسید تراکنش مالی ");
        share.putExtra(Intent.EXTRA_STREAM, uri);

        // The chooser lets the user pick the target app. The subject and text extras carry a fixed
        // receipt caption.
        host.startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Every dot gets the inactive color at index position, then the dot at position gets the
     * active color at the same index. Both color arrays must have at least as many entries as
     * there are slides.
     */
    private void showDots(int position) {
        dotViews = new TextView[slideLayouts.length];

        int[] activeColors = activity.getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = activity.getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(activity);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(inactiveColors[position]);
            dotsLayout.addView(dotViews[i]);
        }

        // Guards against indexing when there are no slides.
        if (dotViews.length > 0)
            dotViews[position].setTextColor(activeColors[position]);
    }

    /**
     * Sets up only the window, the pager and the back button. Widgets inside the slides are cached
     * later by the bind methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent's progress dialog is dismissed as soon as this dialog is created, so the two
        // are never shown together.
        parentDialog.progressDialog.dismiss();
        try{
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch (Exception e){

        }

        // Window features must be requested before setContentView adds content, which is why this
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // On API 21 and above the layout extends under the status bar while keeping stable insets.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        setContentView(R.layout.card_to_card_view);

        progressBar = findViewById(R.id.payment_progress);
        backButton = findViewById(R.id.ctc_backBtn);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        // Going back always returns to slide one and hides the button again. onInquiryResult shows
        // it when moving forward.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                backButton.setVisibility(View.INVISIBLE);
                CardApiClient.getInstance(activity).notifyClosed();
            }
        });
        slideLayouts = new int[]{
                R.layout.ctc_slide1,
                R.layout.ctc_slide2,
                R.layout.ctc_slide3,
                R.layout.ctc_slide4
        };
        // Draws the dots before the adapter is attached, so they are present for the first page.
        showDots(0);
        // The adapter receives this dialog, which is how the slides reach the bind methods and
        // listeners.
        slidePagerAdapter = new CardPagerAdapter(activity, slideLayouts, this);
        viewPager.setAdapter(slidePagerAdapter);
        viewPager.addOnPageChangeListener(pageListener);


    }

    /**
     * The loop is restarted only if the large-bank adapter was created and the first slide is
     * visible. Otherwise the strip stays still.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (bankAdapter != null && viewPager != null && viewPager.getCurrentItem() == 0) {
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable, 2000);
        }
    }

    /**
     * Cancels the pending scroll step so it does not keep running while the dialog is stopped.
     */
    @Override
    protected void onStop() {
        handler.removeCallbacks(pollRunnable);
        super.onStop();
    }

    /**
     * n equal to 0 means success. The destination card at index size is removed from the data, and
     * the destination dropdown gets a fresh adapter over the updated list. Any other n only shows
     * a generic error toast.
     */
    @Override
    public void onSourceBanksLoaded(int n, int size) {
        if (n == 0) {
            Log.d("QQQQQQQ", Integer.toString(size));
            this.paymentData.removeDestCard(size);
            destAdapter = new CardOwnerListAdapter(activity, R.layout.destcard_dropdown_item, this.paymentData.getDestCards(), sessionKey, this);
            destPanInput.setAdapter(destAdapter);
            destAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Controls are restored whatever the outcome. Mode 2 is SOFT_INPUT_STATE_HIDDEN, which hides
     * the keyboard. If errorCode is not 0, nothing else happens and the user stays on the payment
     * slide with no message.
     */
    @Override
    public void onPaymentResult(PaymentResult pr, int errorCode) {
        getWindow().setSoftInputMode(2);
        this.keyboard.setEnabled(true);
        payButton.setBackgroundColor(Color.parseColor("#43A047"));
        progressBar.setVisibility(View.INVISIBLE);
        if (errorCode == 0){
            this.resultMessage.setText(pr.getMessage());
            ResultListAdapter listAdapter = new ResultListAdapter(getOwnerActivity(), activity, pr.getItems());
            listView.setAdapter(listAdapter);
            // Status 0 shows the check mark, the item list and the share action. Any other status
            // hides the list and share button and plays the error mark.
            if (pr.getStatus() == 0){
                shareButton.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // On API 23 and above, a missing write permission triggers a request and
                        // returns without sharing. The user must tap share again after granting
                        // it.
                        if (android.os.Build.VERSION.SDK_INT >= 23) {
                            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(hostActivity, new String[]
                                        {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            }else{
                                shareScreenshot(hostActivity, sharingLayout);
                            }

                        }else{
                            shareScreenshot(hostActivity, sharingLayout);
                        }
                    }
                });
                this.errorMarks.setVisibility(View.GONE);
                this.checkMarks.setVisibility(View.VISIBLE);
                // The animation's completion callback is empty.
                this.checkMarks.startAnimation(
                        new Runnable() {
                            @Override
                            public void run() {

                            }
                        }
                );

            }else{

                listView.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                this.checkMarks.setVisibility(View.GONE);
                this.errorMarks.setVisibility(View.VISIBLE);
                this.errorMarks.startAnimation(
                        new Runnable() {
                            @Override
                            public void run() {

                            }
                        }
                );
            }
            exitButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    activity.onPairReady("!!!", "!!!");
                }
            });
            // The result slide has no way back.
            backButton.setVisibility(View.INVISIBLE);
            // Moves from the payment slide to the result slide.
            int current = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(current);
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Redraws the whole dot row for the newly selected slide.
     */
    @Override
    public void onPageSelected(int position) {
        showDots(position);
    }

    /**
     * Receives clicks from the source dropdown. position indexes getSourceCards directly, so the
     * adapter must list those cards in the same order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.selectedPan = this.paymentData.getSourceCards().get(position).getCardToken();
        String pref = this.paymentData.getSourceCards().get(position).getCardNumber().substring(0, 6);
        // The limit maps must contain this card's six-digit prefix. A missing key unboxes null and
        // throws here, outside any catch.
        this.minAmount = this.paymentData.getMinAmounts().get(pref);
        this.maxAmount = this.paymentData.getMaxAmounts().get(pref);
        // Expiry is copied only when the saved card has a month. Otherwise both fields keep
        // whatever they held.
        if (this.paymentData.getSourceCards().get(position).getExpireMonth() != null) {
            this.expiryMonth = this.paymentData.getSourceCards().get(position).getExpireMonth();
            this.expiryYear = this.paymentData.getSourceCards().get(position).getExpireYear();
        }
        // The flag lets onClick accept the field without a 16-digit check and send selectedPan as
        // the source token.
        panFromList = true;
        panInput.setText(this.paymentData.getSourceCards().get(position).getFormattedCardNo());
        sourceBankImage.setVisibility(View.VISIBLE);
        // An unknown prefix makes get return null, and unboxing it for setImageResource throws,
        // which the catch turns into the default bank icon.
        try {
            sourceBankImage.setImageResource(bankIconsByPrefix.get(this.paymentData.getSourceCards().get(position).getCardNumber().substring(0, 6)));
            this.paymentData.getBanks().get(this.paymentData.getSourceCards().get(position).getCardNumber().substring(0, 6));
        } catch (Exception e) {
            sourceBankImage.setImageResource(R.drawable.default_bank_pec);
        }

        getWindow().setSoftInputMode(2);
    }

    /**
     * The inputs disabled by onClick are re-enabled before anything else, so both outcomes leave
     * slide one editable.
     */
    @Override
    public void onInquiryResult(InquiryResult ir, int errorCode, String message) {
        inquiryButton.setEnabled(true);
        amountInput.setEnabled(true);
        panInput.setEnabled(true);
        destPanInput.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        inquiryButton.setBackgroundColor(Color.parseColor("#43A047"));
        getWindow().setSoftInputMode(2);
        if (errorCode == 0) {
            String destPan = ir.getFormattedCardNo();
            destPanText.setText(destPan);
            destBankText.setText(ir.getBankName());
            destNameText.setText(ir.getDestName());
            String amt = ir.getAmount();
            // Commas are inserted from the right so earlier insertions do not shift later
            // positions. Example: "1500000" has length 7, so i=4 gives "1500,000", i=1 gives
            // "1,500,000", and i=-2 ends the loop.
            amt = amt.replaceAll(",", "");
            // Insert thousands separators
            for (int i = amt.length() - 3; i > 0; i = i - 3) {
                amt = amt.substring(0, i) + "," + amt.substring(i);
            }
            amountText.setText(amt);
            // The back button becomes visible only now that the user has left slide one.
            backButton.setVisibility(View.VISIBLE);
            int current = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(current);
            // The logo strip is on slide one, so the scroll loop stops once the pager leaves it.
            handler.removeCallbacks(pollRunnable);
        } else {
            // On failure the server-supplied message is shown and the pager stays on slide one.
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This mirrors onSourceBanksLoaded for the other list. On success the source card at index
     * size is removed and the source dropdown is rebuilt over the updated list.
     */
    @Override
    public void onDestBanksLoaded(int n, int size) {
        if (n == 0) {
            Log.d("QQQQQQQ", Integer.toString(size));
            this.paymentData.removeSourceCard(size);
            sourceAdapter = new CardListAdapter(activity, R.layout.dropdown_item, paymentData.getSourceCards(), sessionKey, this);
            panInput.setAdapter(sourceAdapter);
            sourceAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Caches the result slide's widgets. It must run before onPaymentResult, which uses every
     * field set here.
     */
    public void bindResultViews(View v) {
        listView = v.findViewById(R.id.FinalResponceLists);

        shareButton = v.findViewById(R.id.share_btn);
        exitButton = v.findViewById(R.id.extbtt);
        resultMessage = v.findViewById(R.id.resultMessage);
        this.checkMarks = v.findViewById(R.id.checkmarks);

        this.errorMarks = v.findViewById(R.id.errormarks);

        this.sharingLayout = v.findViewById(R.id.sharing_layout);

        // The font is loaded from the app's assets and applied to the three text-bearing views on
        // this slide.
        Typeface myFont = Typeface.createFromAsset(activity.getAssets(), "IRANSansMobile.ttf");
        resultMessage.setTypeface(myFont);
        exitButton.setTypeface(myFont);
        shareButton.setTypeface(myFont);

    }

    /**
     * Caches the payment slide's widgets. bindDestinationViews fills panEdit, tspLayout, keyboard
     * and bankPicImage from here, so this must run first.
     */
    public void bindPaymentViews(View v){


        Log.d("AAAAA", "eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee");
        final Button exitBtn =  v.findViewById(R.id.exitBtn);



        keyboard =  v.findViewById(R.id.PassKey);
        // Keeps the keyboard view from scrolling itself.
        keyboard.disableAutoScroll();
        panEdit =  v.findViewById(R.id.pan);

        payButton =  v.findViewById(R.id.Paybutton);

       bankPicImage = v.findViewById(R.id.bank_pic);

        tspCheckBox = v.findViewById(R.id.user_tsp_ctc);
        tspLayout =  v.findViewById(R.id.TSPLayout_ctc);

        exitBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                activity.onPairReady("!!!", "!!!");
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Year, month, CVV2 and PIN must all be non-empty before any parsing happens.
                if (keyboard.getYear().equals("")||keyboard.getMonth().equals("")||keyboard.getCvv2().equals("")||keyboard.getPassword().equals("")) {
                    Toast.makeText(activity, "لطفا اطلاعات را کامل وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The month must be 1 to 12. A non-numeric month throws NumberFormatException
                // here. The year is not range-checked.
                if (Integer.parseInt(keyboard.getMonth()) <= 12 && Integer.parseInt(keyboard.getMonth()) > 0) {
                    CardToCardRequest request = new CardToCardRequest();
                    // The source token is added only for a saved card. A typed card is identified
                    // only by the PAN inside the encrypted data.
                    if (panFromList) {
                        request.setSourceCardId(selectedPan);
                    }
                    request.setSessionKey(sessionKey);

                    request.setUseTsp(tspCheckBox.isChecked());

                    // Dashes are stripped from the PAN before it is stored. The PAN is also kept
                    // in the CardCache singleton. The nonce comes from the init data, and the
                    // expiry is taken as typed.
                    JSONObject plainData = new JSONObject();
                    try {
                        plainData.put("PAN", panInput.getText().toString().replace("-", ""));
                        CardCache.getInstance().setPan(panInput.getText().toString().replace("-", ""));
                        plainData.put("PIN2", keyboard.getPassword());
                        plainData.put("N", paymentData.getNonce());
                        plainData.put("CV", keyboard.getCvv2());
                        plainData.put("ExpY", keyboard.getYear());
                        plainData.put("ExpM", keyboard.getMonth());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The server key is parsed into Modulus and Exponent strings. The whole JSON
                    // text is encrypted with them, and only the ciphertext goes into the request.
                    AbstractMap keyPair = CryptoUtil.parsePublicKey(paymentData.getPublicKey());
                    String toSend = plainData.toString();
                    toSend = CryptoUtil.encrypt(toSend, (String) keyPair.get("Modulus"), (String) keyPair.get("Exponent"));
                    request.setEncryptedData(toSend);

                    // The keyboard and button stay locked and orange until onPaymentResult
                    // restores them.
                    keyboard.setEnabled(false);
                    payButton.setBackgroundColor(Color.parseColor("#FB8C00"));
                    progressBar.setVisibility(View.VISIBLE);
                    CardApiClient.getInstance(activity).requestPayment(request, CardToCardDialog.this);
                } else {
                    Toast.makeText(activity, "لطفا تاریخ انقضا کارت را صحیح وارد کنید", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    // Scrolls the bank logo strip every two seconds
    @Override
    public void run() {
        // Each call increments the counter and reposts itself, so the loop only ends when
        // removeCallbacks runs. The target position grows by one each step.
        pollCounter++;
        Log.d("AAAAA", new Integer(pollCounter).toString());
        bankRecyclerView.smoothScrollToPosition(pollCounter);
        handler.postDelayed(pollRunnable, 2000);
    }

    /**
     * Some views come from the dialog's whole content via findViewById and others from the slide
     * view v. All of them must be present once the slide is inflated.
     */
    public void bindInputViews(View v){

        bankRecyclerView =  findViewById(R.id.recycler_view_ctc_banks);
        panInput =  findViewById(R.id.c1_pan);
        destPanInput =  findViewById(R.id.c2_pan);
        inquiryButton =  v.findViewById(R.id.InquiryBtn);
        sourceBankImage =  v.findViewById(R.id.bank_pic_source);
        destBankImage =  v.findViewById(R.id.bank_pic_dest);
        amountInput =  v.findViewById(R.id.amount_ctc);
        badBankWarning = v.findViewById(R.id.bad_bank_warning);
        clearPanButton =  findViewById(R.id.clear);
        clearDestButton =  findViewById(R.id.clear_dest);


        // More than five banks gives a scrolling strip, positioned at item 1000 and animated by
        // the poll loop. Five or fewer gives a static strip with no polling.
        if (paymentData.getBanks().keySet().size() > 5) {
            bankAdapter = new BankCardAdapter(bankIds);
            LinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            layoutManager.scrollToPosition(1000);
            bankRecyclerView.setLayoutManager(layoutManager);
            bankRecyclerView.setItemAnimator(new DefaultItemAnimator());
            bankRecyclerView.setAdapter(bankAdapter);
            // Called after the adapter is attached, so its notify reaches a bound RecyclerView.
            updateBankList(paymentData.getBanks().keySet());
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable, 2000);
        } else {
            smallBankAdapter = new BankLogoAdapter(bankIds);
            SpeedyLinearLayoutManager linearLayoutManager = new SpeedyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            bankRecyclerView.setLayoutManager(linearLayoutManager);
            bankRecyclerView.setItemAnimator(new DefaultItemAnimator());
            bankRecyclerView.setAdapter(smallBankAdapter);
            updateBankList(paymentData.getBanks().keySet());
        }

        // The initial dropdown adapters cover the full card lists from the init data.
        sourceAdapter = new CardListAdapter(activity, R.layout.dropdown_item, paymentData.getSourceCards(), sessionKey, this);
        panInput.setAdapter(sourceAdapter);

        destAdapter = new CardOwnerListAdapter(activity, R.layout.destcard_dropdown_item, paymentData.getDestCards(), sessionKey, this);
        destPanInput.setAdapter(destAdapter);

        // Tapping the field clears the typed number and any saved-card state, resets the inquiry
        // button's label and color, and then posts itself to open the dropdown after 100 ms.
        class PanClearListener implements View.OnClickListener, Runnable {
            private CardToCardDialog dialog;
            PanClearListener(CardToCardDialog d) { dialog = d; }
            @Override
            public void onClick(View v) {
                dialog.panInput.setText("");
                dialog.panFromList = false;
                dialog.expiryYear = "";
                dialog.expiryMonth = "";
                dialog.getWindow().setSoftInputMode(2);
                dialog.inquiryButton.setText(R.string.inq_btn);
                dialog.inquiryButton.setBackgroundColor(Color.parseColor("#43A047"));
                new android.os.Handler().postDelayed(this, 100);
            }
            @Override public void run() {
                dialog.panInput.showDropDown();
            }
        }
        panInput.setOnClickListener(new PanClearListener(this));
        // Item clicks go to this dialog's onItemClick, which sets the token, limits and expiry.
        panInput.setOnItemClickListener(this);

        // Same as the source listener but for the destination field. There is no expiry to clear.
        class DestPanClearListener implements View.OnClickListener, Runnable {
            private CardToCardDialog dialog;
            DestPanClearListener(CardToCardDialog d) { dialog = d; }
            @Override
            public void onClick(View v) {
                dialog.destPanInput.setText("");
                dialog.destPanFromList = false;
                dialog.getWindow().setSoftInputMode(2);
                dialog.inquiryButton.setText(R.string.inq_btn);
                dialog.inquiryButton.setBackgroundColor(Color.parseColor("#43A047"));
                new android.os.Handler().postDelayed(this, 100);
            }
            @Override public void run() {
                dialog.destPanInput.showDropDown();
            }
        }
        destPanInput.setOnClickListener(new DestPanClearListener(this));
        // Stores the destination token and sets the flag. The icon comes from the prefix table,
        // with the same null-unboxing fallback to the default icon.
        destPanInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDestPan = paymentData.getDestCards().get(position).getCardToken();
                destPanFromList = true;
                destPanInput.setText(paymentData.getDestCards().get(position).getFormattedCardNo());

                destBankImage.setVisibility(View.VISIBLE);
                try {
                    destBankImage.setImageResource(bankIconsByPrefix.get(paymentData.getDestCards().get(position).getCardNumber().substring(0, 6)));
                } catch (Exception e) {
                    destBankImage.setImageResource(R.drawable.default_bank_pec);
                }

                getWindow().setSoftInputMode(2);
            }
        });


        // Only the source watcher gets the bank map and the warning view. The destination watcher
        // receives null for both.
        panInput.addTextChangedListener(new PanTextWatcher(panInput, sourceBankImage, paymentData.getBanks(), badBankWarning));
        destPanInput.addTextChangedListener(new PanTextWatcher(destPanInput, destBankImage, null, null));
        amountInput.addTextChangedListener(new AmountTextWatcher(amountInput));
        // Unlike tapping the field, these clear buttons leave the dropdown closed and the inquiry
        // button untouched.
        clearPanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panInput.setText("");
                panFromList = false;
                expiryYear = "";
                expiryMonth = "";
            }
        });
        clearDestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destPanInput.setText("");
                destPanFromList = false;
            }
        });

        // This exit button is the only one that also cancels the scroll loop before leaving.
        Button exitBtn =  v.findViewById(R.id.exitBtn);
        exitBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                handler.removeCallbacks(pollRunnable);
                activity.onPairReady("!!!", "!!!");
            }
        });

        // The inquiry button is handled by this class's onClick, which validates and sends the
        // request.
        inquiryButton.setOnClickListener(this);


    }

    /**
     * Caches the confirmation slide's views, which onInquiryResult fills. The pay button here only
     * prepares and opens the payment slide. The request itself is sent from bindPaymentViews.
     */
    public void bindDestinationViews(View v){
        destPanText =  findViewById(R.id.destPanCTC_2);
        destBankText =  findViewById(R.id.destBankCTC);
        destNameText =  findViewById(R.id.destNameCTC);
        amountText =  findViewById(R.id.amountCTC);
        final Button exitBtn =  v.findViewById(R.id.exitBtn);
        Button payBtn = v.findViewById(R.id.CTCPayBtn);

        exitBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                activity.onPairReady("!!!", "!!!");
            }
        });

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the source card text shown on slide one onto the payment slide.
                panEdit.setText(panInput.getText());
                // The TSP option is shown only for a typed card and hidden for a saved one.
                if (!panFromList) {
                    tspLayout.setVisibility(View.VISIBLE);
                } else {
                    tspLayout.setVisibility(View.GONE);
                }
                // Pre-fills the expiry only when a saved card supplied it. A typed card leaves the
                // keyboard's expiry for the user to enter.
                if (!expiryMonth.equals("")) {
                    keyboard.setMonthF(expiryMonth);
                    keyboard.setYearF(expiryYear);
                }
                // Reuses the source icon from slide one so the payment slide shows the same bank.
                bankPicImage.setImageDrawable(sourceBankImage.getDrawable());
                int current = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(current);
            }
        });


    }

    /**
     * Validates slide one and sends the inquiry. Each card must be 16 digits after removing
     * dashes, unless it was picked from a list, and the amount field must be non-empty.
     */
    @Override
    public void onClick(View v) {
        String pan = panInput.getText().toString();
        pan = pan.replace("-", "");
        String destPan = destPanInput.getText().toString();
        destPan = destPan.replace("-", "");
        String amt = amountInput.getText().toString();
        amt = amt.replace(",", "");
        int min;
        int max;

        if ((pan.length() == 16 || panFromList) && (destPan.length() == 16 || destPanFromList) && amountInput.getText().length() > 0) {
            // At most 8 digits after comma removal, so the largest value is 99,999,999. That stays
            // below the int limit, so the parseInt calls below cannot overflow.
            if (amt.length() > 8) {
                Toast.makeText(activity, "لطفا مبلغ وارد شده را تصحیح کنید", Toast.LENGTH_SHORT).show();
            } else {
                // A saved card uses the limits stored at selection. A typed card looks them up by
                // prefix. If the min lookup throws, min becomes 10000 and max keeps 30000000. If
                // only the max lookup throws, min keeps the looked-up value and max stays
                // 30000000.
                if (panFromList) {
                    min = minAmount;
                    max = maxAmount;
                } else {
                    max = 30000000;
                    try {
                        min = paymentData.getMinAmounts().get(pan.substring(0, 6));
                        max = paymentData.getMaxAmounts().get(pan.substring(0, 6));
                    } catch (Exception e) {
                        min = 10000;
                    }
                }
                if (Integer.parseInt(amt) < min) {
                    Toast.makeText(activity, "مبلغ وارد شده کمتر از حد مجاز است", Toast.LENGTH_SHORT).show();
                } else {
                    if (Integer.parseInt(amt) > max) {
                        Toast.makeText(activity, "مبلغ وارد شده بیش از حد مجاز است", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sending inquiry request
                        JSONObject plainData = new JSONObject();
                        // P, D and A carry the numbers and amount. The PIN, CVV and expiry keys
                        // are sent empty at this stage, and the whole object is encrypted the same
                        // way as the payment.
                        try {
                            plainData.put("P", pan);
                            plainData.put("D", destPan);
                            plainData.put("A", Integer.parseInt(amt));
                            plainData.put("P2", "");
                            plainData.put("C", "");
                            plainData.put("Y", "");
                            plainData.put("M", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AbstractMap keyPair = CryptoUtil.parsePublicKey(paymentData.getPublicKey());
                        String toSend = plainData.toString();
                        toSend = CryptoUtil.encrypt(toSend, (String) keyPair.get("Modulus"), (String) keyPair.get("Exponent"));
                        TransferRequest tr = new TransferRequest();
                        tr.setSessionKey(sessionKey);
                        tr.setEncryptedData(toSend);
                        // Tokens are attached only for list picks. Typed numbers travel only
                        // inside the encrypted data.
                        if (panFromList) {
                            tr.setSourceCardId(selectedPan);
                        }
                        if (destPanFromList) {
                            tr.setDestCardId(selectedDestPan);
                        }

                        // Inputs stay locked and the button orange until onInquiryResult
                        // re-enables them.
                        inquiryButton.setEnabled(false);
                        amountInput.setEnabled(false);
                        panInput.setEnabled(false);
                        destPanInput.setEnabled(false);
                        inquiryButton.setBackgroundColor(Color.parseColor("#FB8C00"));

                        progressBar.setVisibility(View.VISIBLE);

                        // This dialog is the callback, so the reply arrives in onInquiryResult.
                        CardApiClient.getInstance(activity).transferCard(tr, this);

                    }
                }
            }
        } else {
            // Shown when either card number is incomplete or the amount field is empty.
            Toast.makeText(activity, "لطفا اطلاعات را کامل وارد کنید", Toast.LENGTH_SHORT).show();
        }

    }
}
