package com.sydeno.velnezo.pec;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.stubs.PecGateway;

import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The PEC card-to-card screen (CardToCardInitiator, extras Token and OrderID) against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardToCardTest {
    static final String SOURCE = "6037991234567890", DEST = "6104331111222233";
    private PecGateway gateway;

    @Before
    public void setUp() throws Exception {
        gateway = PecGateway.shared();
        gateway.reset();
        gateway.account(DEST, "علی رضایی");
    }

    @After
    public void tearDown() throws Exception {
        AppHarness.resetSingletons();
    }

    private CardToCardInitiator start(String token) {
        Intent intent = new Intent(AppHarness.app(), CardToCardInitiator.class).putExtra("Token", token).putExtra("OrderID", 77);
        return Robolectric.buildActivity(CardToCardInitiator.class, intent).setup().get();
    }

    static Dialog form(CardToCardInitiator screen) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.InquiryBtn) != null, 10000);
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the first step and asks the gateway whose card the destination is. */
    static void inquire(Dialog form, String amount) throws InterruptedException {
        type(form, R.id.c1_pan, SOURCE);
        type(form, R.id.c2_pan, DEST);
        type(form, R.id.amount_ctc, amount);
        form.findViewById(R.id.InquiryBtn).performClick();
        waitUntil(() -> ((TextView) form.findViewById(R.id.destNameCTC)).getText().length() > 0, 10000);
    }

    static void pay(Dialog form, String month) throws InterruptedException {
        form.findViewById(R.id.CTCPayBtn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View keyboard = form.findViewById(R.id.PassKey);
        keyboard.findViewById(R.id.password_field).performClick();
        for (int key : new int[]{R.id.t9_key_1, R.id.t9_key_2, R.id.t9_key_3, R.id.t9_key_4}) keyboard.findViewById(key).performClick();
        keyboard.findViewById(R.id.cvv2_field).performClick();
        for (int key : new int[]{R.id.t9_key_5, R.id.t9_key_6, R.id.t9_key_7}) keyboard.findViewById(key).performClick();
        ((EditText) keyboard.findViewById(R.id.year_field)).setText("05");
        ((EditText) keyboard.findViewById(R.id.month_field)).setText(month);
        form.findViewById(R.id.Paybutton).performClick();
    }

    @Test
    public void anApprovedTransferShowsTheReceiptAndEndsWithResult5() throws Exception {
        gateway.approve("sale-1");
        CardToCardInitiator screen = start("sale-1");
        Dialog form = form(screen);

        inquire(form, "1500000");
        assertEquals("1,500,000", ((TextView) form.findViewById(R.id.amountCTC)).getText().toString());
        assertEquals("علی رضایی", ((TextView) form.findViewById(R.id.destNameCTC)).getText().toString());

        pay(form, "08");
        waitUntil(() -> form.findViewById(R.id.checkmarks).getVisibility() == View.VISIBLE, 10000);
        assertEquals(1, gateway.transfers().size());
        assertEquals(1500000, gateway.transfers().get(0).get("Amount").getAsLong());
        assertEquals(3, ((android.widget.ListView) form.findViewById(R.id.FinalResponceLists)).getAdapter().getCount());

        form.findViewById(R.id.extbtt).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(5, shadowOf(screen).getResultCode());
    }

    @Test
    public void theBankDeclinesATransferTheTestHasNotApproved() throws Exception {
        CardToCardInitiator screen = start("sale-2");
        Dialog form = form(screen);
        inquire(form, "20000");

        pay(form, "13");
        assertEquals("لطفا تاریخ انقضا کارت را صحیح وارد کنید", toast());
        ((EditText) form.findViewById(R.id.PassKey).findViewById(R.id.month_field)).setText("08");
        form.findViewById(R.id.Paybutton).performClick();

        waitUntil(() -> form.findViewById(R.id.errormarks).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, form.findViewById(R.id.FinalResponceLists).getVisibility());
        assertTrue(gateway.transfers().isEmpty());
    }

    @Test
    public void theFormRejectsAnIncompleteCardNumberAndAnAmountBelowTheBanksMinimum() throws Exception {
        Dialog form = form(start("sale-3"));

        type(form, R.id.c1_pan, "603799123456");
        type(form, R.id.c2_pan, DEST);
        type(form, R.id.amount_ctc, "20000");
        assertEquals("6037-9912-3456", ((EditText) form.findViewById(R.id.c1_pan)).getText().toString());
        form.findViewById(R.id.InquiryBtn).performClick();
        assertEquals("لطفا اطلاعات را کامل وارد کنید", toast());

        type(form, R.id.c1_pan, SOURCE);
        type(form, R.id.amount_ctc, "5000");
        form.findViewById(R.id.InquiryBtn).performClick();
        assertEquals("مبلغ وارد شده کمتر از حد مجاز است", toast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(gateway.requests().stream().noneMatch("inquiry"::equals));
    }

    @Test
    public void aFailedGatewayCallEndsWithResult5AndItsErrorType() throws Exception {
        gateway.fail("initCardToCard", 500);
        CardToCardInitiator screen = start("sale-4");
        waitUntil(screen::isFinishing, 10000);

        assertEquals(5, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(1001, result.getIntExtra("errorType", 0));
        assertEquals(77, result.getIntExtra("OrderID", 0));
    }

    @Test
    public void cancellingWhileConnectingEndsWithResult2() throws Exception {
        CardToCardInitiator screen = start("sale-5");
        screen.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(2, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(201, result.getIntExtra("errorType", 0));
        assertEquals(2, result.getIntExtra("state", 0));
        assertEquals(77, result.getIntExtra("OrderID", 0));
    }
}
